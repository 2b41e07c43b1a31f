package m4;

/** Stand-in under an R8 name for androidx.compose.ui.text.AnnotatedString.Range: a item, b start, c end. */
public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    /**
     * Unlike AnnotatedString.Range, there is no start <= end check here and no tag field.
     */
    public e_2(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 that = (e_2) other;
        return java.util.Objects.equals(a, that.a) && b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        return ((a == null ? 0 : a.hashCode()) * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ")";
    }
}
