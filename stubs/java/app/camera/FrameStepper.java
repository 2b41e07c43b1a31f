package app.camera;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.SuspendAnimationKt.doAnimationFrameWithScale:
 * step advances one frame. In the view renderer animations settle at their target at once, so the frame sets the
 * target value, ends the animation, copies it to the state and runs the frame block.
 */
public final class FrameStepper {
    private FrameStepper() {
    }

    public static void step(AnimatedState scope, long frameTimeNanos, float durationScale, MotionSample animation,
            TrackingSample state, r8.c_2 block) {
        // durationScale is ignored; Compose scales the play time by it.
        Object value = animation.getTargetValue();
        scope.onFrame(frameTimeNanos, value, false);
        state.onFrame(frameTimeNanos, value, false);
        block.invoke(scope);
    }
}
