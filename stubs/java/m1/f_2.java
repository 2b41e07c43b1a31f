package m1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListBeyondBoundsState: a the list state. The
 * view renderer composes every item, so there is nothing beyond the bounds to lay out.
 */
public final class f_2 {
    public final v_2 a;

    public f_2(v_2 state) {
        this.a = state;
    }
}
