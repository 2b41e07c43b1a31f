package app.snapshot;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 9): an LRU cache of at most maxSize entries. */
public final class ProvidedCache extends java.util.LinkedHashMap<Object, Object> {
    public final int maxSize;

    public ProvidedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
