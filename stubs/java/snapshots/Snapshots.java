package snapshots;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for androidx.compose.runtime.snapshots.Snapshot.Companion's members that read
 * without observation (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable).
 */
public final class Snapshots {
    private Snapshots() {
    }

    /** currentThreadSnapshot, or null. */
    public static Snapshot current() {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static Snapshot makeCurrentNonObservable(Snapshot previous) {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(Snapshot.real(previous)));
    }

    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(Snapshot.real(previous),
                Snapshot.real(nonObservable), Snapshot.realObserver(observer));
    }
}
