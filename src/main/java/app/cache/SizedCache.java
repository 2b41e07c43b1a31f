/*
 * An immutable holder for a single int capacity fixed at construction.
 */
package app.cache;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 27): a holder of a capacity. */
public final class SizedCache {
    public final int capacity;

    public SizedCache(int capacity) {
        this.capacity = capacity;
    }
}
