package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.FunctionAdapter: b is getFunctionDelegate. */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function b();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return b();
    }
}
