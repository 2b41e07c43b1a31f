package theme;

/** Stand-in for the app theme's colours under another name: accent is the accent blue (as AppColors.accent). */
public final class Durations {
    public static final long accent = AppColors.accent;

    private Durations() {
    }
}
