package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope the
 * grid's content lambda fills): c the intervals (e2.k_2; each an n1.f_2 with its size). The constructor runs the
 * content on it, as the real one does.
 */
public final class g_2 {
    public final e2.k_2 c = new e2.k_2();

    public g_2(kotlin.jvm.functions.Function1 content) {
        if (content != null) {
            content.invoke(this);
        }
    }
}
