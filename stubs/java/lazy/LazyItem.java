package lazy;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListInterval: key (index to key, or null), type (index to
 * content type, or null) and item, the content (LazyItemScope, index, Composer, int).
 */
public final class LazyItem {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyItem(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    /** The key of the item at index (relative to the interval), or null. */
    @SuppressWarnings("unchecked")
    public Object keyAt(int index) {
        return key == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) key).invoke(index);
    }
}
