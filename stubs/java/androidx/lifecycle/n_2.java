package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.Lifecycle.Event; a() and of() convert to and from the real enum. */
public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The real Lifecycle.Event of the same name. */
    public final Lifecycle.Event a() {
        return Lifecycle.Event.valueOf(name());
    }

    /** The state that the lifecycle reaches after this event (Lifecycle.Event.getTargetState). */
    public final o_2 b() {
        return o_2.of(a().getTargetState());
    }

    public static n_2 of(Lifecycle.Event event) {
        return event == null ? null : valueOf(event.name());
    }
}
