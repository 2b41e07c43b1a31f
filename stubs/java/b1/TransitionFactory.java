package b1;

/** Stand-in under an invented name for androidx.compose.animation.EnterExitTransitionKt's fades (b1.z_2): a fadeIn, b fadeOut. */
public final class TransitionFactory {
    /** TransformOriginVectorConverter (a TwoWayConverter); the callers only read it. */
    public static final app.camera.AnimationConverter a = new app.camera.AnimationConverter() {
    };

    private TransitionFactory() {
    }

    /** fadeIn$default(animationSpec, mask). */
    public static EnterSpec a(Object animationSpec, int mask) {
        return new EnterSpec(z_2.a(animationSpec, mask).b);
    }

    /** fadeOut$default(animationSpec, mask). */
    public static ExitSpec b(Object animationSpec, int mask) {
        return new ExitSpec(z_2.b(animationSpec, mask).b);
    }
}
