/*
 * A GestureOutcome that carries a single pointer change in source.
 */
package app.input;

public final class ReadySignal extends GestureOutcome {
    public final v3.u_2 source;

    public ReadySignal(v3.u_2 source) {
        this.source = source;
    }
}
