package c1;

/**
 * Stand-in under an R8 name for androidx.compose.animation.core.DecayAnimationSpec (rememberSplineBasedDecay): a fling
 * settles at once, so the target is the current value. Also the app.camera.SpringSpec name of the type.
 */
public final class v_2 implements app.camera.SpringSpec {
    /** The value a decay from initialValue with initialVelocity settles at (at once: the initial value). */
    public float a(float initialValue, float initialVelocity) {
        return initialValue;
    }
}
