package b1;

/** Stand-in under an R8 name for androidx.compose.animation.ExitTransition(Impl): b its data; a is plus. */
public class f0_2 {
    public final n0_2 b;

    public f0_2(n0_2 data) {
        this.b = data;
    }

    /** plus(exit): the two transitions combined. */
    public f0_2 a(f0_2 exit) {
        return new f0_2(b.plus(exit.b));
    }
}
