package measure;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Stand-in under an invented name for Compose text's GraphemeClusterSegmentFinderApi29 helpers: the grapheme
 * boundary after/before an offset, found with Paint.getTextRunCursor over the whole text (-1 when there is none).
 */
public final class TextMeasure {
    private TextMeasure() {
    }

    public static int following(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int preceding(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
