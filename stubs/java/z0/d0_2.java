package z0;

import java.util.Arrays;

/** Stand-in under an R8 name for androidx.collection.MutableObjectList: a is the content array, b the size; a(e) adds, d clears. */
public final class d0_2 {
    public Object[] a;
    public int b;

    public d0_2() {
        this(16);
    }

    public d0_2(int initialCapacity) {
        this.a = initialCapacity == 0 ? n0_2.a : new Object[initialCapacity];
    }

    public final boolean a(Object element) {
        if (this.b == this.a.length) {
            this.a = Arrays.copyOf(this.a, Math.max(this.b * 3 / 2, this.b + 1) + 1);
        }
        this.a[this.b++] = element;
        return true;
    }

    public final Object c(int index) {
        if (index < 0 || index >= this.b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.b - 1));
        }
        return this.a[index];
    }

    public final void d() {
        Arrays.fill(this.a, 0, this.b, null);
        this.b = 0;
    }

    public final int e() {
        return this.b;
    }

    /** get(index), as ObjectList.get. */
    public final Object f(int index) {
        return c(index);
    }
}
