/*
 * Holds closeables in insertion order, both as a set and keyed by name, together with an object
 * pool and a closed flag.
 */
package app.scope;

import app.camera.capture.HashUtil;
import app.camera.capture.ObjectPool;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {

    public final LinkedHashSet<AutoCloseable> closeables = new LinkedHashSet<>();
    public final LinkedHashMap<String, AutoCloseable> entries = new LinkedHashMap<>();
    public final ObjectPool pool = new ObjectPool(27);

    /**
     * volatile makes a write to this flag visible to reads on other threads.
     */
    public volatile boolean closed;

    // Any failure while closing is rethrown as a RuntimeException.
    public static void closeQuietly(AutoCloseable closeable) {
        // A null argument is skipped without any call or error.
        if (closeable != null) {
            try {
                HashUtil.close(closeable);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
