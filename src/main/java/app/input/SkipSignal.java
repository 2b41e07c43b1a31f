/*
 * A GestureOutcome with no fields, exposed as one shared INSTANCE.
 */
package app.input;

public final class SkipSignal extends GestureOutcome {
    public static final SkipSignal INSTANCE = new SkipSignal();
}
