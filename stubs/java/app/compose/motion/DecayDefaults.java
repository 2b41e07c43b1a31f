package app.compose.motion;

/** Stand-in under an invented name for androidx.compose.animation's platformFlingScrollFriction: DEFAULT is android.view.ViewConfiguration's scroll friction. */
public final class DecayDefaults {
    public static final float DEFAULT = android.view.ViewConfiguration.getScrollFriction();

    private DecayDefaults() {
    }
}
