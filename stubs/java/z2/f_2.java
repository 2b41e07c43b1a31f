package z2;

import androidx.compose.runtime.snapshots.Snapshot;

/** Stand-in under an R8 name for androidx.compose.runtime.snapshots.Snapshot: a the real snapshot; e its read observer. */
public class f_2 {
    public final Snapshot a;

    public f_2(Snapshot snapshot) {
        this.a = snapshot;
    }

    /** readObserver: as an r8.c_2, or null. */
    public r8.c_2 e() {
        kotlin.jvm.functions.Function1 observer = a.getReadObserver();
        return observer == null ? null : value -> observer.invoke(value);
    }
}
