package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.BlendModeColorFilter: a the colour (packed), b the blend mode (5 = SrcIn). */
public final class m_2 {
    public final long a;
    public final int b;

    public m_2(long color, int blendMode) {
        this.a = color;
        this.b = blendMode;
    }

    /** The android colour filter it stands for (a tint in the given blend mode; SrcIn for the modes not mapped). */
    public android.graphics.ColorFilter toColorFilter() {
        android.graphics.PorterDuff.Mode mode;
        switch (b) {
            case 3:
                mode = android.graphics.PorterDuff.Mode.SRC_OVER;
                break;
            case 13:
                mode = android.graphics.PorterDuff.Mode.MULTIPLY;
                break;
            // All modes but 3 and 13 become SRC_IN here; the real filter keeps each blend mode.
            default:
                mode = android.graphics.PorterDuff.Mode.SRC_IN;
                break;
        }
        return new android.graphics.PorterDuffColorFilter(androidx.compose.ui.node.ModifierState.argbOf(a), mode);
    }
}
