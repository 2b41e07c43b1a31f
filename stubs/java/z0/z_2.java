package z0;

import java.util.Arrays;

/** Stand-in under an R8 name for androidx.collection.MutableLongList: a is the content array, b the size; a(v) adds. */
public final class z_2 {
    public long[] a;
    public int b;

    public z_2() {
        this(16);
    }

    public z_2(int initialCapacity) {
        this.a = new long[initialCapacity];
    }

    public final boolean a(long element) {
        if (this.b == this.a.length) {
            this.a = Arrays.copyOf(this.a, Math.max(this.b * 3 / 2, this.b + 1) + 1);
        }
        this.a[this.b++] = element;
        return true;
    }

    public final long c(int index) {
        if (index < 0 || index >= this.b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.b - 1));
        }
        return this.a[index];
    }

    public final void d() {
        this.b = 0;
    }
}
