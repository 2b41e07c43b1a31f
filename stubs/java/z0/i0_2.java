package z0;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in under an R8 name for androidx.collection.MutableScatterMap, with ScatterMap's layout: a metadata (see
 * j0_2), b keys, c values, e size. f(key) is findInsertIndex: the slot of a present key, or the complement (~slot) of
 * the slot reserved for an absent key, which the caller then fills (b[slot] = key; c[slot] = value).
 */
public final class i0_2 {
    public long[] a;
    public Object[] b;
    public Object[] c;
    public int e;

    public i0_2() {
        this(6);
    }

    public i0_2(int initialCapacity) {
        // Even an initial capacity of 0 gives 7 slots here, while androidx.collection allocates
        // none until the first insert.
        init(Math.max(7, Integer.highestOneBit(Math.max(initialCapacity, 1) * 8 / 7 + 1) * 2 - 1));
    }

    private void init(int capacity) {
        this.b = new Object[capacity];
        this.c = new Object[capacity];
        this.a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.a, j0_2.EMPTY_GROUP);
        j0_2.setControl(this.a, capacity, 0xFF);
        this.e = 0;
    }

    private int probe(Object key) {
        int capacity = this.b.length;
        int hash = key == null ? 0 : key.hashCode() * 0x9E3779B9;
        int index = (hash >>> 7) % capacity;
        for (int step = 0; step < capacity; step++) {
            int i = (index + step) % capacity;
            int control = j0_2.control(this.a, i);
            if (control == 0x80) {
                return ~i;
            }
            if (control < 0x80 && Objects.equals(this.b[i], key)) {
                return i;
            }
        }
        return Integer.MIN_VALUE;
    }

    /** findInsertIndex(key). */
    public final int f(Object key) {
        int index = probe(key);
        if (index >= 0) {
            return index;
        }
        if (index == Integer.MIN_VALUE || this.e + 1 > this.b.length * 7 / 8) {
            Object[] oldKeys = this.b;
            Object[] oldValues = this.c;
            long[] oldMetadata = this.a;
            init(this.b.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (j0_2.control(oldMetadata, i) < 0x80) {
                    int slot = ~probe(oldKeys[i]);
                    this.b[slot] = oldKeys[i];
                    this.c[slot] = oldValues[i];
                    j0_2.setControl(this.a, slot, (oldKeys[i] == null ? 0 : oldKeys[i].hashCode()) & 0x7F);
                    this.e++;
                }
            }
            index = probe(key);
        }
        int slot = ~index;
        j0_2.setControl(this.a, slot, (key == null ? 0 : key.hashCode()) & 0x7F);
        this.b[slot] = key;
        this.e++;
        return index;
    }

    public final Object get(Object key) {
        int index = probe(key);
        return index >= 0 ? this.c[index] : null;
    }

    public final Object put(Object key, Object value) {
        int index = f(key);
        int slot = index < 0 ? ~index : index;
        Object old = index < 0 ? null : this.c[slot];
        this.b[slot] = key;
        this.c[slot] = value;
        return old;
    }

    public final int size() {
        return this.e;
    }

    public final boolean isEmpty() {
        return this.e == 0;
    }
}
