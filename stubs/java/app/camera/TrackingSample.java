package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.AnimationState (a State): onFrame updates it from a frame. */
public interface TrackingSample extends state.ScrollSpeedFunction {
    /** AnimationScope.updateState: copies the frame's time, value and running flag. */
    void onFrame(long frameTimeNanos, Object value, boolean running);
}
