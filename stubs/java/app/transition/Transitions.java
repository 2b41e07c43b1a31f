package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.EnterExitTransitionKt's fades (b1.z_2): enter fadeIn, exit fadeOut; DEFAULT_SPRING the slides' default spring. */
public final class Transitions {
    /** The default spring of a slide: no bounce, medium-low stiffness (400), an IntOffset threshold of 1 px. */
    public static final app.camera.SpringAnimation DEFAULT_SPRING = new app.camera.SpringAnimation(1.0F, 400.0F, new y4.j_2(1L << 32 | 1L));

    private Transitions() {
    }

    public static ModifierBuilder enter(Object animationSpec, int mask) {
        return new ModifierBuilder(b1.z_2.a(animationSpec, mask).b);
    }

    public static ModifierBuilder2 exit(Object animationSpec, int mask) {
        return new ModifierBuilder2(b1.z_2.b(animationSpec, mask).b);
    }
}
