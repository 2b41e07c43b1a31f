package m1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListSemanticState (LazyLayoutSemanticState of
 * a lazy list): a the list state. The view renderer has no semantics tree, so nothing reads it.
 */
public final class e_2 implements app.seek.u0_2 {
    public final v_2 a;

    public e_2(v_2 state) {
        this.a = state;
    }
}
