package l2;

import java.util.Objects;

/** Stand-in under an R8 name for the runtime's key of a number and its data (a data class): equal when both are. */
public final class m0_2 {
    public final int a;
    public final Object b;

    public m0_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && a == ((m0_2) other).a && Objects.equals(b, ((m0_2) other).b);
    }

    @Override
    public int hashCode() {
        return a * 31 + Objects.hashCode(b);
    }
}
