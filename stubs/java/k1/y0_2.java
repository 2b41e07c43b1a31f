package k1;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.PaddingValuesImpl: a start, b top, c end, d bottom (dp). */
public final class y0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public y0_2(float start, float top, float end, float bottom) {
        // No sign check here; Compose throws for negative padding.
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y0_2 && ((y0_2) other).a == a && ((y0_2) other).b == b && ((y0_2) other).c == c
                && ((y0_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
