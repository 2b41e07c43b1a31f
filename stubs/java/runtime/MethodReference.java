package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference), arity and flags first. */
public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, int flags, Class owner, String name, String signature) {
        super(arity, owner, name, signature, flags);
    }
}
