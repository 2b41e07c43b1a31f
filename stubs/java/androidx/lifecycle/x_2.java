package androidx.lifecycle;

/**
 * Stand-in under an R8 name for androidx.lifecycle.LifecycleRegistry: the real registry, with field d mirroring the
 * current state, a addObserver, f removeObserver, e handleLifecycleEvent, h setCurrentState.
 */
public class x_2 extends LifecycleRegistry {
    /** The current state (getCurrentState), kept in step with the real registry. */
    public o_2 d = o_2.INITIALIZED;

    public x_2(LifecycleOwner provider) {
        super(provider);
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    public final void e(n_2 event) {
        handleLifecycleEvent(event.a());
    }

    public final void h(o_2 state) {
        setCurrentState(state.a());
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        // d is set only after observers are told, so during dispatch it still holds the old state,
        // while getCurrentState already gives the new one.
        this.d = o_2.of(getCurrentState());
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        this.d = o_2.of(getCurrentState());
    }

    @Override
    public void markState(Lifecycle.State state) {
        super.markState(state);
        this.d = o_2.of(getCurrentState());
    }
}
