package p1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.pager.PagerLayoutIntervalContent(pageContent, key,
 * pageCount): a the page content (PagerScope, page, composer, changed), b the key function or null, c the count.
 */
public final class p_2 {
    public final r8.g_2 a;
    public final r8.c_2 b;
    public final int c;

    public p_2(r8.g_2 pageContent, r8.c_2 key, int pageCount) {
        this.a = pageContent;
        this.b = key;
        this.c = pageCount;
    }

    /** The key of page index: key(index) or the index itself. */
    public Object getKey(int index) {
        // With no key function, the bare index is the key, unlike the library, which wraps the
        // index in a default lazy-layout key.
        return b == null ? Integer.valueOf(index) : b.invoke(index);
    }
}
