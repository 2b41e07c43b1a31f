package app.motion;

/** Stand-in under an invented name for SnapPosition.Start, the default of Tint: DEFAULT. */
public final class TintDefaults implements Tint {
    public static final TintDefaults DEFAULT = new TintDefaults();

    private TintDefaults() {
    }
}
