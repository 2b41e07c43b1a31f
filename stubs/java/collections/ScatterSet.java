package collections;

/**
 * Stand-in for androidx.collection.ScatterSet: its open-addressing arrays (metadata groups of eight slot bytes,
 * a byte below 0x80 marks a used slot; elements by slot), taken from a real set.
 */
public final class ScatterSet {
    public Object[] elements;
    public long[] metadata;

    public ScatterSet(androidx.collection.ScatterSet set) {
        this.elements = set.elements;
        this.metadata = set.metadata;
    }
}
