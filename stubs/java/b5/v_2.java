package b5;

/**
 * Stand-in under an R8 name for a Kotlin function reference (FunctionReferenceImpl) of arity 2 over a receiver: kind 2
 * calls the named method (e.g. scrub(FZ)V) with a float and a boolean. g/f invoke it reflectively by name.
 */
public final class v_2 extends s8.h_2 implements r8.e_2, kotlin.jvm.functions.Function2 {
    public final int a;

    public v_2(int kind, Object receiver, Class owner, String name, String signature, int flags, int unused, int arity) {
        super(2, receiver, owner, name, signature, flags, unused);
        this.a = kind;
    }

    @Override
    public Object f(Object first, Object second) {
        try {
            // Picks the first public two-parameter method with that name, ignoring the signature
            // and the kind, whereas a Kotlin function reference calls exactly the method it names.
            for (java.lang.reflect.Method method : getBoundReceiver().getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 2) {
                    method.invoke(getBoundReceiver(), first, second);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method " + getName());
    }

    @Override
    public Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
