package s8;

/** Stand-in under an R8 name for kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas; the argument is the arity). */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
