package c8;

/**
 * Stand-in under an R8 name for a function reference class R8 merged from several bound references (kind 14:
 * a2.k_2::data). invoke calls the referenced member on the bound receiver.
 */
public final class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int argCount, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return ((a2.k_2) getBoundReceiver()).data();
        }
        throw new UnsupportedOperationException("c8.g_2 kind " + kind + ": body not recovered");
    }
}
