/*
 * Immutable holder of one long size, set once by the constructor.
 */
package app.tracking;

/** A composition local's default (app.compose.bridge.DefaultValueProvider kind 15): a holder of a size. */
public final class SizedBuffer {
    public final long size;

    public SizedBuffer(long size) {
        this.size = size;
    }
}
