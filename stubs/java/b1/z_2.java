package b1;

/**
 * Stand-in under an R8 name for androidx.compose.animation.EnterExitTransitionKt: a fadeIn$default, b fadeOut$default,
 * c slideInVertically(initialOffsetY), d slideInHorizontally(initialOffsetX). They settle at once in the renderer.
 */
public final class z_2 {
    private static final c1.v0_2 SLIDE_SPRING = new c1.v0_2(1.0f, 400.0f, null);

    private z_2() {
    }

    /** fadeIn(animationSpec, initialAlpha = 0): mask bit 0 default spec, bit 1 default alpha. */
    public static e0_2 a(Object animationSpec, int mask) {
        // Where mask bit 0 asks for the default, the spec is null here, while Compose's fadeIn
        // defaults to a spring; alpha is fixed at 0.
        return new e0_2(new n0_2(new Fade(0.0F, (mask & 1) != 0 ? null : animationSpec), null, null, null));
    }

    /** fadeOut(animationSpec, targetAlpha = 0). */
    public static f0_2 b(Object animationSpec, int mask) {
        return new f0_2(new n0_2(new Fade(0.0F, (mask & 1) != 0 ? null : animationSpec), null, null, null));
    }

    /** slideInVertically(initialOffsetY). */
    public static e0_2 c(r8.c_2 initialOffsetY) {
        return new e0_2(new n0_2(null, new l0_2(new y_2(initialOffsetY, 0), SLIDE_SPRING), null, null));
    }

    /** slideInHorizontally(initialOffsetX). */
    public static e0_2 d(r8.c_2 initialOffsetX) {
        return new e0_2(new n0_2(null, new l0_2(new y_2(initialOffsetX, 1), SLIDE_SPRING), null, null));
    }

    /** Stand-in for androidx.compose.animation.Fade(alpha, animationSpec). */
    public static final class Fade {
        public final float alpha;
        public final Object animationSpec;

        public Fade(float alpha, Object animationSpec) {
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }
    }
}
