package app.input;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.UpdatableAnimationState: target the
 * scroll delta still to animate (animations settle at their target at once).
 */
public final class ScrollAnimation {
    public float target;
}
