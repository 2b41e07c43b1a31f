package z0;

import java.util.Arrays;

/**
 * Stand-in under an R8 name for androidx.collection.MutableLongObjectMap, with its layout: a metadata (see j0_2),
 * b keys, c values, d size; a() clears.
 */
public final class a0_2 {
    public long[] a;
    public long[] b;
    public Object[] c;
    public int d;

    public a0_2() {
        init(7);
    }

    private void init(int capacity) {
        this.b = new long[capacity];
        this.c = new Object[capacity];
        this.a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.a, j0_2.EMPTY_GROUP);
        j0_2.setControl(this.a, capacity, 0xFF);
        this.d = 0;
    }

    private int probe(long key) {
        int capacity = this.b.length;
        int index = (int) (((Long.hashCode(key) * 0x9E3779B9) >>> 7) % capacity);
        for (int step = 0; step < capacity; step++) {
            int i = (index + step) % capacity;
            int control = j0_2.control(this.a, i);
            if (control == 0x80) {
                return ~i;
            }
            if (control < 0x80 && this.b[i] == key) {
                return i;
            }
        }
        return Integer.MIN_VALUE;
    }

    public final Object get(long key) {
        int index = probe(key);
        return index >= 0 ? this.c[index] : null;
    }

    public final void put(long key, Object value) {
        int index = probe(key);
        if (index >= 0) {
            this.c[index] = value;
            return;
        }
        if (index == Integer.MIN_VALUE || this.d + 1 > this.b.length * 7 / 8) {
            long[] oldKeys = this.b;
            Object[] oldValues = this.c;
            long[] oldMetadata = this.a;
            init(this.b.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (j0_2.control(oldMetadata, i) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            index = probe(key);
        }
        int slot = ~index;
        this.b[slot] = key;
        this.c[slot] = value;
        j0_2.setControl(this.a, slot, Long.hashCode(key) & 0x7F);
        this.d++;
    }

    public final Object remove(long key) {
        int index = probe(key);
        if (index < 0) {
            return null;
        }
        Object old = this.c[index];
        long[] oldKeys = this.b;
        Object[] oldValues = this.c;
        long[] oldMetadata = this.a;
        // Removing rebuilds the whole table, costing time linear in capacity; androidx.collection
        // marks the slot deleted in place instead, and both leave the same keys, values and size.
        init(oldKeys.length);
        for (int i = 0; i < oldKeys.length; i++) {
            if (i != index && j0_2.control(oldMetadata, i) < 0x80) {
                put(oldKeys[i], oldValues[i]);
            }
        }
        return old;
    }

    /** clear(). */
    public final void a() {
        init(this.b.length);
    }

    public final int size() {
        return this.d;
    }
}
