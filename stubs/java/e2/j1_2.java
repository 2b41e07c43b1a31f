package e2;

/**
 * Stand-in under an R8 name for an R8-merged comparator lambda class over one captured value (kind selects):
 * 5 orders the paired PCs with the selected one (value) first and keeps the others' order.
 */
public final class j1_2 implements java.util.Comparator {
    public final int kind;
    public final Object value;

    public j1_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(!java.util.Objects.equals(a, this.value), !java.util.Objects.equals(b, this.value));
    }
}
