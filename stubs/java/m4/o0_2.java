package m4;

/** Stand-in under an R8 name for androidx.compose.ui.text.TextRange (boxed; a the packed start and end). */
public final class o0_2 {
    public final long a;

    public o0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (a >> 32) + ", " + (int) a + ')';
    }
}
