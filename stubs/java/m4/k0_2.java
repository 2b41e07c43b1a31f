package m4;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextLayoutInput (a data class): a text, b style,
 * c placeholders, d maxLines, e softWrap, f overflow, g density, h layoutDirection, i font resolver, j constraints.
 */
public final class k0_2 {
    public final g_2 a;
    public final p0_2 b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final y4.c_2 g;
    public final y4.m_2 h;
    public final q4.d_2 i;
    public final long j;

    public k0_2(g_2 text, p0_2 style, List placeholders, int maxLines, boolean softWrap, int overflow, y4.c_2 density,
            y4.m_2 layoutDirection, q4.d_2 fontResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = maxLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = layoutDirection;
        this.i = fontResolver;
        this.j = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof k0_2)) {
            return false;
        }
        k0_2 o = (k0_2) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c) && d == o.d && e == o.e
                && f == o.f && Objects.equals(g, o.g) && h == o.h && Objects.equals(i, o.i) && j == o.j;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j);
    }

    @Override
    public String toString() {
        return "TextLayoutInput(text=" + a + ", style=" + b + ", placeholders=" + c + ", maxLines=" + d + ", softWrap="
                + e + ", overflow=" + f + ", density=" + g + ", layoutDirection=" + h + ", fontFamilyResolver=" + i
                + ", constraints=" + j + ')';
    }
}
