package app.camera;

/** Stand-in under an invented name for the animation state a frame step advances (androidx.compose.animation.core.AnimationScope, a type here). */
public interface AnimatedState {
    /** Records the frame time, sets the value and marks the animation running or finished. */
    void onFrame(long frameTimeNanos, Object value, boolean running);
}
