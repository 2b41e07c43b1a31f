package o2;

/** Stand-in under an R8 name for the slot storage of a slot-table writer: a the slots. */
public final class m_2 {
    public final Object[] a;

    public m_2(int size) {
        this.a = new Object[size];
    }
}
