package c8;

/**
 * Stand-in under an R8 name for a function reference class R8 merged from several bound references (kind 14:
 * a2.k_2::data; kind 15: GalleryRecords::clearMessages, which the records list casts to s8.h_2 and r8.a_2). invoke
 * calls the referenced member on the bound receiver.
 */
public final class g_2 extends s8.h_2 implements r8.a_2 {
    public final int kind;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int argCount, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, argCount);
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return ((a2.k_2) getBoundReceiver()).data();
        }
        if (kind == 15) {
            ((app.records.GalleryRecords) getBoundReceiver()).clearMessages();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("c8.g_2 kind " + kind + ": body not recovered");
    }
}
