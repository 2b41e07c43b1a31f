package app.camera;

/** Stand-in under an invented name for androidx.compose.animation.core.Animation: getTargetValue is where it ends. */
public interface MotionSample {
    Object getTargetValue();
}
