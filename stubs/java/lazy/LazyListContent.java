package lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope a LazyRow/LazyColumn
 * builder fills): intervals holds the added intervals; items/item add one, as LazyListScope.items/item do.
 */
public class LazyListContent {
    public final Intervals intervals = new Intervals();

    /** LazyListScope.items(count, key, contentType, itemContent): itemContent is (LazyItemScope, index, Composer, int). */
    public final void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(count, new LazyItem(key, contentType, itemContent));
    }

    /** LazyListScope.item(key, contentType, content): content is (LazyItemScope, Composer, int). */
    public final void item(Object key, Object contentType, Object content) {
        intervals.add(1, new LazyItem(key == null ? null : new Constant(key), contentType, new SingleItem(content)));
    }

    /** Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList: intervals of items in order. */
    public static final class Intervals {
        /**
         * Unlike MutableIntervalList, this stub keeps no start index per interval and offers no
         * lookup of an item by index; it keeps only the parallel sizes and values lists and their
         * running total.
         */
        public final List<Integer> sizes = new ArrayList<>();
        public final List<LazyItem> values = new ArrayList<>();
        public int size;

        /** addInterval(size, value). */
        public void add(int count, LazyItem value) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            sizes.add(count);
            values.add(value);
            size += count;
        }
    }

    /** A key function that gives one key. */
    static final class Constant implements kotlin.jvm.functions.Function1<Object, Object> {
        final Object value;

        Constant(Object value) {
            this.value = value;
        }

        @Override
        public Object invoke(Object index) {
            return value;
        }
    }

    /** The item content of item(): (scope, index, composer, changed) handed on as (scope, composer, changed). */
    static final class SingleItem implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        final Object content;

        SingleItem(Object content) {
            this.content = content;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
        }
    }
}
