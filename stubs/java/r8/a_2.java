package r8;

/** Stand-in under an R8 name for kotlin.jvm.functions.Function0: a is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
