/*
 * Mutable holder whose two long fields are read and written directly.
 */
package app.crypto;

public final class LongPair {
    public long first;
    public long second;

    public LongPair() {
    }
}
