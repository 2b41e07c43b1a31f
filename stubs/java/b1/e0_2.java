package b1;

/** Stand-in under an R8 name for androidx.compose.animation.EnterTransition(Impl): b its data; a is plus. */
public class e0_2 {
    public final n0_2 b;

    public e0_2(n0_2 data) {
        this.b = data;
    }

    /** plus(enter): the two transitions combined. */
    public e0_2 a(e0_2 enter) {
        return new e0_2(b.plus(enter.b));
    }
}
