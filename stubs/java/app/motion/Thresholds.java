package app.motion;

/** Stand-in under an invented name for a pager default read (and unused) where the pager state is made: DEFAULT, the positional threshold fraction 0.5. */
public final class Thresholds {
    public static final float DEFAULT = 0.5f;

    private Thresholds() {
    }
}
