/*
 * Holds one float constant, 0.0f, in a class with no instances.
 */
package app.input;

/** A float constant read (and unused) by app.compose.bridge.DefaultValueProvider kinds 19 and 20: value. */
public final class SessionGate {
    public static final float value = 0.0f;

    private SessionGate() {
    }
}
