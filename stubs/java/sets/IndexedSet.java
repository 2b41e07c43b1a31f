package sets;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection.MutableScatterSet: elements in slots, one metadata byte per slot packed eight to a
 * long (a byte below 128 = occupied, 0x80 = empty, 0xFF = the sentinel after the last slot), so callers can walk the
 * occupied slots group by group. Capacity is 2^n - 1; metadata has capacity / 8 + 2 longs.
 */
public final class IndexedSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    public int size;

    public IndexedSet() {
        this(7);
    }

    public IndexedSet(int capacity) {
        int c = 7;
        while (c < capacity) {
            c = c * 2 + 1;
        }
        elements = new Object[c];
        metadata = new long[c / 8 + 2];
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(c, 0xFF);
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /**
     * Scans every slot in order, where the real set probes only from the element's hash, so here a
     * lookup costs time in proportion to capacity.
     */
    private int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (byteAt(i) < 128 && Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (byteAt(i) >= 128) {
                elements[i] = element;
                setByte(i, Objects.hashCode(element) & 0x7F);
                size++;
                return true;
            }
        }
        Object[] old = elements;
        IndexedSet grown = new IndexedSet(old.length * 2 + 1);
        for (Object e : old) {
            grown.add(e);
        }
        grown.add(element);
        elements = grown.elements;
        metadata = grown.metadata;
        size = grown.size;
        return true;
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        elements[i] = null;
        // A removed slot is marked empty (0x80) here, where the real set marks it deleted (0xFE).
        setByte(i, 0x80);
        size--;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(elements.length, 0xFF);
        size = 0;
    }
}
