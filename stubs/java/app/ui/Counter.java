package app.ui;

/** A static counter (app.layout.LayoutState) read (and unused) by app.compose.bridge.DefaultValueProvider kind 26. */
public final class Counter {
    public static final app.layout.LayoutState state = new app.layout.LayoutState();

    private Counter() {
    }
}
