package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.EnterExitTransitionKt's fades (b1.z_2): enter fadeIn, exit fadeOut. */
public final class Transitions {
    private Transitions() {
    }

    public static ModifierBuilder enter(Object animationSpec, int mask) {
        return new ModifierBuilder(b1.z_2.a(animationSpec, mask).b);
    }

    public static ModifierBuilder2 exit(Object animationSpec, int mask) {
        return new ModifierBuilder2(b1.z_2.b(animationSpec, mask).b);
    }
}
