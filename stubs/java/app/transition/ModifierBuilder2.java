package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.ExitTransition (b1.f0_2): combine is plus. */
public final class ModifierBuilder2 extends b1.f0_2 {
    public ModifierBuilder2(b1.n0_2 data) {
        super(data);
    }

    public ModifierBuilder2 combine(b1.f0_2 exit) {
        return new ModifierBuilder2(b.plus(exit.b));
    }
}
