package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextStyle: packed colour a, fontSize b, fontWeight c,
 * letterSpacing d, textAlign e (TextAlign value, 0 none), lineHeight f, fontFamily g, shadow h; static a is copy.
 */
public class p0_2 {
    public final long a;
    public final long b;
    public final Object c;
    public final long d;
    public final int e;
    public final long f;
    public final Object g;
    public final Object h;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) with the defaults mask. */
    public p0_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, null, null);
    }

    public p0_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            Object fontFamily, Object shadow) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = letterSpacing;
        this.e = textAlign;
        this.f = lineHeight;
        this.g = fontFamily;
        this.h = shadow;
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, lineHeight, textAlign) with the
     * defaults mask: unspecified values (0, 0x10 for colours, null) keep the base style's.
     */
    public static p0_2 a(p0_2 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object shadow, long lineHeight, Object textAlign, int defaults) {
        if (base == null) {
            base = new p0_2(0x10L, 0L, null, 0L, 0, 0L, null, null);
        }
        int align = textAlign instanceof x4.k_2 ? ((x4.k_2) textAlign).a : base.e;
        // A colour of 0 (Color.Transparent) keeps the base colour here, whereas Compose's copy
        // applies it.
        return new p0_2(color == 0L || color == 0x10L ? base.a : color, fontSize == 0L ? base.b : fontSize,
                fontWeight == null ? base.c : fontWeight, letterSpacing == 0L ? base.d : letterSpacing, align,
                lineHeight == 0L ? base.f : lineHeight, fontFamily == null ? base.g : fontFamily,
                shadow == null ? base.h : shadow);
    }
}
