package i2;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.material3.TextKt: b is Text(text, modifier, color, fontSize,
 * fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style) drawn as a TextView by the shared renderer. The other Text names (material.TextKt,
 * design.Texts ...) hand on to b.
 */
public class r3_2 {
    protected r3_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        m4.p0_2 textStyle = style instanceof m4.p0_2 ? (m4.p0_2) style : null;
        if (textStyle != null) {
            if (MaterialViews.isUnspecifiedColor(color)) {
                color = textStyle.a;
            }
            if (fontSize == 0L) {
                fontSize = textStyle.b;
            }
            if (fontWeight == null) {
                fontWeight = textStyle.c;
            }
            if (fontFamily == null) {
                fontFamily = textStyle.g;
            }
            if (textAlign == null && textStyle.e != 0) {
                textAlign = textStyle.e;
            }
            if (lineHeight == 0L) {
                lineHeight = textStyle.f;
            }
        }
        int align = textAlign instanceof x4.k_2 ? ((x4.k_2) textAlign).a : MaterialViews.alignOf(textAlign);
        // A maxLines of zero or less means no limit here, whereas the real Text rejects it.
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        // Letter spacing, overflow, softWrap, minLines and onTextLayout are dropped here, though
        // the real Text applies them.
        MaterialViews.TextNode(text, modifier, color, fontSize, MaterialViews.weightOf(fontWeight),
                MaterialViews.isMonospace(fontFamily), align, lineHeight, lines, composer, 0);
    }
}
