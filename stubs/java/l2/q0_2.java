package l2;

/** Stand-in under an R8 name for a withFrameNanos callback R8 merged from several lambdas (kind 0: hands the frame time to the wrapped function). */
public final class q0_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 target;
    public final int kind;

    public q0_2(kotlin.jvm.functions.Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return target.invoke(frameTimeNanos);
    }
}
