package m1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListStateKt: a is rememberLazyListState(index). */
public final class y_2 {
    private y_2() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex): one state per call site, kept by the composition. */
    public static v_2 a(int initialFirstVisibleItemIndex, l2.f0_2 composer, int changed) {
        // This uses a plain remember, whereas rememberLazyListState uses rememberSaveable, so the
        // position also survives recreation there.
        Object value = composer.P();
        if (value == l2.j_2.a) {
            value = new v_2(initialFirstVisibleItemIndex, 0);
            composer.k0(value);
        }
        return (v_2) value;
    }
}
