package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.Lifecycle.State; a() and of() convert to and from the real enum. */
public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** The real Lifecycle.State of the same name. */
    public final Lifecycle.State a() {
        return Lifecycle.State.valueOf(name());
    }

    /** Lifecycle.State.isAtLeast. */
    public final boolean b(o_2 state) {
        return compareTo(state) >= 0;
    }

    public static o_2 of(Lifecycle.State state) {
        return state == null ? null : valueOf(state.name());
    }
}
