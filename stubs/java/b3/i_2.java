package b3;

/** Stand-in under an R8 name for androidx.compose.ui.BiasAlignment: a horizontal and a vertical bias (-1..1). */
public final class i_2 implements d_2 {
    public final float a;
    public final float b;

    public i_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    @Override
    public int getGravity() {
        // Only the signs of the two biases count here, where Compose's BiasAlignment places
        // content by the bias values themselves.
        return g_2.horizontalGravity(a) | h_2.verticalGravity(b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a && ((i_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + a + ", verticalBias=" + b + ")";
    }
}
