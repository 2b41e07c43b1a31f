package z2;

import androidx.compose.runtime.snapshots.Snapshot;

/** Stand-in under an R8 name for androidx.compose.runtime.snapshots.SnapshotKt: f current snapshot, k makeCurrent, n restoreCurrent. */
public final class p_2 {
    private p_2() {
    }

    public static f_2 f() {
        Snapshot current = Snapshot.Companion.getCurrent();
        return current == null ? null : new f_2(current);
    }

    /** makeCurrent: the previous snapshot. */
    public static f_2 k(f_2 snapshot) {
        if (snapshot == null) {
            return null;
        }
        Snapshot previous = snapshot.a.makeCurrent();
        return previous == null ? null : new f_2(previous);
    }

    /** restoreCurrent(previous). */
    public static void n(f_2 snapshot, f_2 previous, r8.c_2 readObserver) {
        if (snapshot != null) {
            snapshot.a.restoreCurrent(previous == null ? null : previous.a);
        }
    }
}
