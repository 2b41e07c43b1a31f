package snapshots;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for androidx.compose.runtime.snapshots.Snapshot: a is the real snapshot that every
 * call is handed on to (the runtime's Snapshot can't be subclassed outside it).
 */
public final class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot a;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.a = snapshot;
    }

    /** The stand-in of a real snapshot, or null. */
    public static Snapshot of(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return snapshot == null ? null : new Snapshot(snapshot);
    }

    /** The real snapshot of a stand-in, or null. */
    public static androidx.compose.runtime.snapshots.Snapshot real(Snapshot snapshot) {
        return snapshot == null ? null : snapshot.a;
    }

    /** readObserver, seen as the files' function type (null when there is none); see Snapshot.Observer. */
    public functions.Function1 readObserver() {
        Function1<Object, Unit> observer = a.getReadObserver();
        return observer == null ? null : new Observer(observer);
    }

    /** The real observer of one that readObserver gave (or any other function as it is). */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Unit> realObserver(Function1 observer) {
        return observer instanceof Observer ? ((Observer) observer).a : (Function1<Object, Unit>) observer;
    }

    @SuppressWarnings("unchecked")
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return new Snapshot(a.takeNestedSnapshot(realObserver(readObserver)));
    }

    /** makeCurrent: the snapshot that was current before (or null). */
    public Snapshot makeCurrent() {
        return of(a.makeCurrent());
    }

    /** restoreCurrent: makes previous the current snapshot again. */
    public static void restoreCurrent(Snapshot previous) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreCurrent(real(previous));
    }

    public void dispose() {
        a.dispose();
    }

    /** A real read observer seen as functions.Function1: every call goes to a. */
    public static final class Observer implements functions.Function1 {
        public final Function1<Object, Unit> a;

        public Observer(Function1<Object, Unit> observer) {
            this.a = observer;
        }

        @Override
        public Object invoke(Object value) {
            return a.invoke(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Snapshot && ((Snapshot) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
