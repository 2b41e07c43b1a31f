package z0;

import java.util.HashMap;

/** Stand-in under an R8 name for androidx.collection.MutableIntObjectMap (the composer keeps one): int keys to values. */
public final class w_2 {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public final Object a(int key) {
        return map.get(key);
    }

    public final void b(int key, Object value) {
        map.put(key, value);
    }

    public final Object c(int key) {
        return map.remove(key);
    }

    public final int size() {
        return map.size();
    }
}
