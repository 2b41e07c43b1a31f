package e8;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in under an R8 name for kotlin.Triple: Q, R and S are first, second and third. */
public class l_2 implements Serializable {
    public final Object Q;
    public final Object R;
    public final Object S;

    public l_2(Object first, Object second, Object third) {
        this.Q = first;
        this.R = second;
        this.S = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof l_2)) {
            return false;
        }
        l_2 o = (l_2) other;
        return Objects.equals(Q, o.Q) && Objects.equals(R, o.R) && Objects.equals(S, o.S);
    }

    @Override
    public int hashCode() {
        return ((Q == null ? 0 : Q.hashCode()) * 31 + (R == null ? 0 : R.hashCode())) * 31
                + (S == null ? 0 : S.hashCode());
    }

    @Override
    public String toString() {
        return "(" + Q + ", " + R + ", " + S + ')';
    }
}
