package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.LifecycleOwner: g is getLifecycle, returning the registry x_2. */
public interface v_2 extends LifecycleOwner {
    x_2 g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }

    /** The owner as a v_2; a plain LifecycleOwner is accepted when its lifecycle is an x_2. */
    static v_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof v_2) {
            return (v_2) owner;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle instanceof x_2) {
            x_2 registry = (x_2) lifecycle;
            return () -> registry;
        }
        throw new IllegalArgumentException("Lifecycle of " + owner + " is not a LifecycleRegistry stand-in");
    }
}
