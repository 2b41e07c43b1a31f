package app.diagnostics;

/** Stand-in under an invented name for a tap detector's onTap callback. */
public interface TapAction {
    void perform();
}
