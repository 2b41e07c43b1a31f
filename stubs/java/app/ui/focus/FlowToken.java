package app.ui.focus;

/** Stand-in for a library class. */
public final class FlowToken {
}
