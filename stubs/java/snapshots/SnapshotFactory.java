package snapshots;

/** Stand-in under an invented name for androidx.compose.runtime.snapshots.Snapshot.Companion: global is the current snapshot. */
public final class SnapshotFactory {
    private SnapshotFactory() {
    }

    /** Snapshot.current: the thread's snapshot, else the global one (takeNestedSnapshot on it is takeSnapshot). */
    public static Snapshot global() {
        return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }
}
