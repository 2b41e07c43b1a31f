package app.transition;

/**
 * Stand-in under an invented name for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt:
 * remember is rememberSplineBasedDecay (b1.m0_2), the remembered decay spec.
 */
public abstract class Smoother {
    protected Smoother() {
    }

    public static app.camera.SpringSpec remember(app.runtime.Composer composer) {
        return b1.m0_2.a((l2.f0_2) composer);
    }
}
