package r8;

/** Stand-in under an R8 name for kotlin.jvm.functions.Function1: g is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
