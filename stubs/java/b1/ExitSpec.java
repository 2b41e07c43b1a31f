package b1;

/** Stand-in under an invented name for androidx.compose.animation.ExitTransition (b1.f0_2): a is plus. */
public final class ExitSpec extends f0_2 {
    public ExitSpec(n0_2 data) {
        super(data);
    }

    @Override
    public ExitSpec a(f0_2 exit) {
        return new ExitSpec(b.plus(exit.b));
    }
}
