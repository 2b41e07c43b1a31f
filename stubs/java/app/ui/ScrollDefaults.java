package app.ui;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 23): the single defaults instance. */
public final class ScrollDefaults {
    public static final ScrollDefaults defaults = new ScrollDefaults();

    private ScrollDefaults() {
    }
}
