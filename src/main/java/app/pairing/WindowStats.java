/*
 * One shared instance; the private constructor allows no other.
 */
package app.pairing;

/**
 * Pairing outcome when the pairing job was cancelled.
 */
public final class WindowStats implements PairingTarget {
    public static final WindowStats INSTANCE = new WindowStats();

    private WindowStats() {
    }
}
