package app.tracking;

import app.camera.SmoothingSegment;

/**
 * Latest reading together with its timestamp, shared across threads.
 */
public final class SensorSnapshot {

    /**
     * Both fields are volatile, but they are written separately, so a reader can see a reading
     * with a timestamp from a different update.
     */
    public volatile SmoothingSegment segment;

    public volatile long lastFrameNanos;
}
