package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.EnterTransition (b1.e0_2): combine is plus. */
public final class ModifierBuilder extends b1.e0_2 {
    public ModifierBuilder(b1.n0_2 data) {
        super(data);
    }

    public ModifierBuilder combine(b1.e0_2 enter) {
        return new ModifierBuilder(b.plus(enter.b));
    }
}
