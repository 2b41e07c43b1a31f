package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.TransformOrigin boxed (a is the packed pivot). */
public final class p0_2 {
    public final long a;

    public p0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
