package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.ParagraphStyle: a textAlign, b textDirection, c lineHeight
 * (packed TextUnit), d textIndent, e platformStyle, f lineHeightStyle, g lineBreak, h hyphens, i textMotion; 0 and
 * null are "unspecified". a(other) is merge: other's specified values over this one's.
 */
public final class u_2 {
    public final int a;
    public final int b;
    public final long c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final Object i;

    public u_2(int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    public u_2 a(u_2 other) {
        if (other == null) {
            return this;
        }
        return new u_2(other.a != 0 ? other.a : a, other.b != 0 ? other.b : b, other.c != 0L ? other.c : c,
                other.d != null ? other.d : d, other.e != null ? other.e : e, other.f != null ? other.f : f,
                other.g != 0 ? other.g : g, other.h != 0 ? other.h : h, other.i != null ? other.i : i);
    }

    /** TextStyle.toParagraphStyle() of the flattened TextStyle stand-in: its textAlign and lineHeight. */
    public static u_2 of(p0_2 style) {
        // Text direction, indent, line break, hyphens and the other paragraph attributes always
        // come out unspecified here, because the flattened style carries none of them.
        return new u_2(style.e, 0, style.f, null, null, null, 0, 0, null);
    }

    /** TextStyle(style.toSpanStyle(), paragraph): the style with the paragraph's textAlign and lineHeight. */
    public static p0_2 apply(p0_2 style, u_2 paragraph) {
        return new p0_2(style.a, style.b, style.c, style.d, paragraph.a, paragraph.c, style.g, style.h);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 that = (u_2) other;
        return a == that.a && b == that.b && c == that.c && java.util.Objects.equals(d, that.d)
                && java.util.Objects.equals(e, that.e) && java.util.Objects.equals(f, that.f) && g == that.g
                && h == that.h && java.util.Objects.equals(i, that.i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
