package s8;

/**
 * Stand-in under an R8 name for kotlin.jvm.internal.FunctionReferenceImpl: the 5-argument constructor is
 * (arity, flags, owner, name, signature) for an unbound reference, the 7-argument one (arity, receiver, owner,
 * name, signature, flags, extra flags) for a bound one. It is an app.reflect.FunctionHandle (KFunction).
 * R is the bound receiver (CallableReference.receiver), as the decompiled references read it.
 */
public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements app.reflect.FunctionHandle {
    public final Object R;

    public h_2(int arity, int flags, Class owner, String name, String signature) {
        super(arity, owner, name, signature, flags);
        this.R = this.receiver;
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.R = receiver;
    }
}
