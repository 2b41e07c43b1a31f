package app.ui.key;

/** Stand-in for a library class. */
public final class FlowKey {
}
