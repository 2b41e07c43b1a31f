package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridInterval(key, span, type, item): a the
 * key function (index to key, or null), b the span function, c the content type function, d the item content
 * (LazyGridItemScope, index, composer, changed).
 */
public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2(Object key, Object span, Object type, Object item) {
        this.a = key;
        this.b = span;
        this.c = type;
        this.d = item;
    }

    /** The key of the item at index of this interval, or null (the grid then keys it by position). */
    public Object keyAt(int index) {
        return a == null ? null : ((kotlin.jvm.functions.Function1) a).invoke(index);
    }

    /** The content type of the item at index, or null. */
    public Object typeAt(int index) {
        return c == null ? null : ((kotlin.jvm.functions.Function1) c).invoke(index);
    }
}
