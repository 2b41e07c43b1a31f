package m1;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListIntervalContent: runs the LazyListScope
 * builder on itself (the items and intervals of lazy.LazyListContent).
 */
public final class h_2 extends lazy.LazyListContent {
    @SuppressWarnings("unchecked")
    public h_2(Function1 content) {
        // A null builder leaves the content empty here, whereas LazyListIntervalContent throws on
        // a null builder because its Kotlin parameter is non-null.
        if (content != null) {
            content.invoke(this);
        }
    }
}
