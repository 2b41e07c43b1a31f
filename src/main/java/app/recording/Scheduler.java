/*
 * The clock is fixed at construction and typed only as Object. pending is a plain field with no
 * volatile mark, so its visibility across threads rests on that monitor.
 */
package app.recording;

import app.drift.TrackingStats;

/**
 * Holds the drift measurement in progress for a tracking session: pending is its TrackingStats, null
 * while none runs, and scope the clock (nanoseconds) its samples are timed with. Readers and writers
 * of pending synchronise on this object.
 */
public final class Scheduler {
    public TrackingStats pending;
    public final Object scope;

    public Scheduler(Object clock) {
        this.scope = clock;
    }
}
