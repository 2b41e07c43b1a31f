package m1;

/** Stand-in under an R8 name for a scroll of androidx.compose.foundation.lazy: b the scroll scope its deltas go through. */
public final class q_2 {
    public final g1.d2_2 b;

    public q_2(g1.d2_2 scrollScope) {
        this.b = scrollScope;
    }
}
