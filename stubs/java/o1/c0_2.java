package o1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider: a itemCount, b
 * getKey(index), d getIndex(key) (-1 when the key is gone), over a list of item keys.
 */
public class c0_2 {
    public final java.util.List<Object> keys;

    public c0_2(java.util.List<Object> keys) {
        this.keys = keys;
    }

    public int a() {
        return keys.size();
    }

    public Object b(int index) {
        return keys.get(index);
    }

    public int d(Object key) {
        return keys.indexOf(key);
    }
}
