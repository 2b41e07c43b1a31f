package m;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name for androidx.appcompat.widget.ResourceManagerInternal: e is getPorterDuffColorFilter,
 * served from a six-entry LRU cache keyed by color and mode.
 */
public final class m0_2 {
    private static final Map<Integer, PorterDuffColorFilter> CACHE = new LinkedHashMap<Integer, PorterDuffColorFilter>(6, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, PorterDuffColorFilter> eldest) {
            return size() > 6;
        }
    };

    private m0_2() {
    }

    public static synchronized PorterDuffColorFilter e(int color, PorterDuff.Mode mode) {
        int key = (31 + color) * 31 + mode.hashCode();
        PorterDuffColorFilter filter = CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            CACHE.put(key, filter);
        }
        return filter;
    }
}
