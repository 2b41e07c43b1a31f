package r8;

/** Stand-in under an R8 name for kotlin.jvm.functions.Function2: f is invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
