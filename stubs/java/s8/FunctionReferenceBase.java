package s8;

/** Stand-in under an invented name for kotlin.jvm.internal.FunctionReferenceImpl (the same thing as s8.h_2). */
public class FunctionReferenceBase extends h_2 {
    public FunctionReferenceBase(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }
}
