package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.LifecycleEventObserver: f is onStateChanged with the R8-named owner and event. */
public interface t_2 extends LifecycleEventObserver {
    void f(v_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Unlike LifecycleEventObserver, which takes any owner, v_2.of throws
        // IllegalArgumentException here when the source's lifecycle is not an x_2.
        f(v_2.of(source), n_2.of(event));
    }
}
