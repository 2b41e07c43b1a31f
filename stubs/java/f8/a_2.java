package f8;

/** Stand-in under an R8 name for kotlin.collections.AbstractList: a is size (getSize); subclasses give a and get. */
public abstract class a_2<E> extends kotlin.collections.AbstractList<E> {
    protected a_2() {
    }

    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
