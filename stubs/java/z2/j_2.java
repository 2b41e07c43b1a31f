package z2;

/** Stand-in under an R8 name for a snapshot apply event of androidx.compose.runtime.snapshots: a the changed states. */
public class j_2 {
    public final java.util.Set<Object> a;

    public j_2(java.util.Set<Object> changed) {
        this.a = changed;
    }
}
