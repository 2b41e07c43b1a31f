package u4;

import android.text.Layout;
import android.text.TextPaint;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics: the paragraph's
 * widths measured with a TextPaint of the style's font size (sp, default 14sp) at the density: c is the width of the
 * whole text on one line (Layout.getDesiredWidth), a the width of its widest word; fonts are resolved at once.
 */
public final class c_2 implements m4.t_2 {
    public final String text;
    public final m4.p0_2 style;
    public final List spans;
    public final List placeholders;
    public final q4.d_2 fontResolver;
    public final y4.c_2 density;
    public final TextPaint paint;

    public c_2(String text, m4.p0_2 style, List spans, List placeholders, q4.d_2 fontResolver, y4.c_2 density) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        long size = style.b;
        // A packed TextUnit: the type in bits 32-39 (1 sp, 2 em), the value in the low 32 bits.
        float value = Float.intBitsToFloat((int) size);
        float sp = (size & 0xff00000000L) == 0x100000000L ? value : 14f;
        paint.setTextSize(sp * density.m() * density.b());
        if (style.c instanceof androidx.compose.ui.text.font.FontWeight) {
            paint.setFakeBoldText(((androidx.compose.ui.text.font.FontWeight) style.c).getWeight() >= 600);
        }
    }

    @Override
    public float a() {
        float widest = 0f;
        // Words are split on whitespace only, while Compose finds break points with a line-break
        // iterator.
        for (String word : text.split("\\s+")) {
            if (!word.isEmpty()) {
                widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
            }
        }
        return widest;
    }

    @Override
    public boolean b() {
        // Always false here, while Compose reports true when a font it resolved has since gone
        // stale.
        return false;
    }

    @Override
    public float c() {
        return Layout.getDesiredWidth(text, paint);
    }
}
