package b1;

/** Stand-in under an R8 name for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt: a rememberSplineBasedDecay. */
public final class m0_2 {
    private m0_2() {
    }

    /** rememberSplineBasedDecay(): one decay spec remembered in the composition. */
    public static c1.v_2 a(l2.f0_2 composer) {
        // Density is ignored here; Compose builds this decay from the current density.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof c1.v_2)) {
            remembered = new c1.v_2();
            composer.updateRememberedValue(remembered);
        }
        return (c1.v_2) remembered;
    }
}
