package f3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.draw.CacheDrawScope: Q the draw scope being cached for (its size
 * d()), a onDrawBehind(block) which gives the draw result that runs block.
 */
public class c_2 implements y4.c_2 {
    public final k3.d_2 Q;

    public c_2(k3.d_2 scope) {
        this.Q = scope;
    }

    @Override
    public float b() {
        return Q.b();
    }

    @Override
    public float m() {
        return Q.m();
    }

    /** onDrawBehind: the result holds the draw block. */
    public Result a(kotlin.jvm.functions.Function1 block) {
        return new Result(block);
    }

    /** A cached draw result: a the block run on each draw. */
    public static final class Result {
        public final kotlin.jvm.functions.Function1 a;

        public Result(kotlin.jvm.functions.Function1 block) {
            this.a = block;
        }
    }
}
