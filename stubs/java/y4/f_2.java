package y4;

/** Stand-in under an R8 name for androidx.compose.ui.unit.Dp (boxed): Q is the value; b is equals of two values. */
public final class f_2 implements Comparable<f_2> {
    public final float Q;

    public f_2(float value) {
        this.Q = value;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(Q, other.Q);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && b(((f_2) other).Q, Q);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(Q);
    }

    @Override
    public String toString() {
        return Float.isNaN(Q) ? "Dp.Unspecified" : Q + ".dp";
    }
}
