package z0;

import androidx.collection.LruCache;

/** Stand-in under an R8 name for androidx.collection.LruCache (the real one, served): a is get, b is put. */
public final class s_2 extends LruCache {
    public s_2(int maxSize) {
        super(maxSize);
    }

    public final Object a(Object key) {
        return get(key);
    }

    public final Object b(Object key, Object value) {
        return put(key, value);
    }
}
