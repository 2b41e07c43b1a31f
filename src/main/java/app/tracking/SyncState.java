/*
 * Plain mutable fields with no checks of their own; the final lock object gives callers one shared
 * monitor to guard them.
 */
package app.tracking;

/**
 * The synchronisation state of a frame-stats tracker's two sources: the anchor taken on each side (anchorA, anchorB),
 * guarded by lock; closed once the tracker is reset.
 */
public final class SyncState {
    public final Object lock = new Object();
    public boolean closed;
    public Object anchorA;
    public Object anchorB;
}
