package b1;

/** Stand-in under an invented name for androidx.compose.animation.EnterTransition (b1.e0_2): a is plus. */
public final class EnterSpec extends e0_2 {
    public EnterSpec(n0_2 data) {
        super(data);
    }

    @Override
    public EnterSpec a(e0_2 enter) {
        return new EnterSpec(b.plus(enter.b));
    }
}
