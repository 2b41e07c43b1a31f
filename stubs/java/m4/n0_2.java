package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextMeasurer(defaultFontFamilyResolver, defaultDensity,
 * defaultLayoutDirection): a the font resolver, b the density, c the layout direction, d its layout cache
 * (a0.c2_2 TextLayoutCache, 8 entries as by default).
 */
public final class n0_2 {
    public final q4.d_2 a;
    public final y4.c_2 b;
    public final y4.m_2 c;
    public final a0.c2_2 d;

    public n0_2(q4.d_2 fontResolver, y4.c_2 density, y4.m_2 layoutDirection) {
        this.a = fontResolver;
        this.b = density;
        this.c = layoutDirection;
        this.d = new a0.c2_2(8);
    }
}
