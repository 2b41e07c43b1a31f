package m1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyItemScopeImpl: a and b are the list's largest
 * item width and height (pixels, Int.MAX_VALUE until laid out), for fillParentMaxSize.
 */
public final class c_2 {
    public l2.e1_2 a = new l2.e1_2(Integer.MAX_VALUE);
    public l2.e1_2 b = new l2.e1_2(Integer.MAX_VALUE);
}
