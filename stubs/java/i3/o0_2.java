package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.SolidColor (a Brush of one packed colour, a). */
public class o0_2 {
    public final long a;

    public o0_2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
