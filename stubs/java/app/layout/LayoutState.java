package app.layout;

/** The type of app.ui.Counter.state (a holder of one int value). */
public final class LayoutState {
    public int value;
}
