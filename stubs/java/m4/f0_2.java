package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextRangeKt: b is TextRange(start, end), packed start << 32 | end;
 * R8 merged TextStyleKt.resolveDefaults in as h.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static long b(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /**
     * resolveDefaults(style, layoutDirection): the style that layout uses. The stand-in's paragraph intrinsics
     * (u4.c_2) fill the unspecified values themselves (14 sp for an unspecified size), so the style is used as it is.
     */
    public static p0_2 h(p0_2 style, y4.m_2 layoutDirection) {
        return style;
    }
}
