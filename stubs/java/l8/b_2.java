package l8;

/** Stand-in under an R8 name for kotlin.enums.EnumEntriesList: the constants of an enum in ordinal order (a is size). */
public final class b_2<E extends Enum<E>> extends f8.a_2<E> implements a_2<E>, java.util.RandomAccess {
    private final E[] entries;

    public b_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public int a() {
        return this.entries.length;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= this.entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.entries.length);
        }
        return this.entries[index];
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        return ordinal >= 0 && ordinal < this.entries.length && this.entries[ordinal] == value;
    }

    @Override
    public int indexOf(Object element) {
        return contains(element) ? ((Enum) element).ordinal() : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }
}
