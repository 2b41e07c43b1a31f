/*
 * Holds a capacity fixed at construction and one volatile slot, so a thread reading value sees the
 * latest reference another thread wrote.
 */
package sensors;

/**
 * Bounded holder of pending sensor readings for the position guard; value is the newest reading,
 * null until one arrives. The guard reads value but no file feeds it yet.
 */
public final class SensorQueue {
    public final int capacity;

    public volatile Object value;

    public SensorQueue(int capacity) {
        this.capacity = capacity;
    }
}
