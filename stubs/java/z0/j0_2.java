package z0;

import java.util.Arrays;

/**
 * Stand-in under an R8 name for androidx.collection.MutableScatterSet, with ScatterSet's layout: a is the metadata (8
 * control bytes per long; below 0x80 a full slot, 0x80 empty, 0xFF the sentinel after the last slot), b the elements.
 */
public final class j0_2 {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    public int c;

    public j0_2() {
        this(6);
    }

    public j0_2(int initialCapacity) {
        // Even an initial capacity of 0 gives 7 slots here, while androidx.collection allocates
        // none until the first insert.
        init(Math.max(7, Integer.highestOneBit(Math.max(initialCapacity, 1) * 8 / 7 + 1) * 2 - 1));
    }

    private void init(int capacity) {
        this.b = new Object[capacity];
        this.a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.a, EMPTY_GROUP);
        setControl(this.a, capacity, 0xFF);
        this.c = 0;
    }

    static int control(long[] metadata, int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    static void setControl(long[] metadata, int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(Object element) {
        int capacity = this.b.length;
        int hash = element == null ? 0 : element.hashCode() * 0x9E3779B9;
        int index = (hash >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            int i = (index + probe) % capacity;
            int control = control(this.a, i);
            if (control == 0x80) {
                return ~i;
            }
            if (control < 0x80 && java.util.Objects.equals(this.b[i], element)) {
                return i;
            }
        }
        return ~-1;
    }

    public final boolean contains(Object element) {
        return find(element) >= 0;
    }

    public final boolean add(Object element) {
        int index = find(element);
        if (index >= 0) {
            return false;
        }
        if (this.c + 1 > this.b.length * 7 / 8 || index == ~-1) {
            Object[] old = this.b;
            long[] oldMetadata = this.a;
            init(this.b.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (control(oldMetadata, i) < 0x80) {
                    add(old[i]);
                }
            }
            index = find(element);
        }
        int slot = ~index;
        this.b[slot] = element;
        setControl(this.a, slot, (element == null ? 0 : element.hashCode()) & 0x7F);
        this.c++;
        return true;
    }

    public final boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        // Rebuild without the element, so probing chains stay intact.
        Object[] old = this.b;
        long[] oldMetadata = this.a;
        // androidx.collection marks just the removed slot deleted instead, so there a removal does
        // not cost time linear in capacity.
        init(old.length);
        for (int i = 0; i < old.length; i++) {
            if (i != index && control(oldMetadata, i) < 0x80) {
                add(old[i]);
            }
        }
        return true;
    }

    public final void d() {
        init(this.b.length);
    }

    public final int e() {
        return this.c;
    }
}
