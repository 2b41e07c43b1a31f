package cameracore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in under an invented name for a small LRU of capture-request options (the most recent n kept). */
public final class CaptureCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public CaptureCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
