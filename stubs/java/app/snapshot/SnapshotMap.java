package app.snapshot;

/** Stand-in under an invented name for androidx.collection.MutableIntObjectMap: get and put by int key. */
public final class SnapshotMap {
    private final java.util.HashMap<Integer, Object> map = new java.util.HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public int getSize() {
        return map.size();
    }
}
