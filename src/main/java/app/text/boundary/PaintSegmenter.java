/*
 * Answers the same following and preceding queries by delegating to measure.TextMeasure with the
 * paint and the full text. The text is kept by reference, and its length is read again on each
 * call, so both queries always span the whole current text.
 */
package app.text.boundary;

import android.text.TextPaint;

public final class PaintSegmenter extends MathUtil {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int following(int i) {
        CharSequence charSequence = this.text;
        return measure.TextMeasure.following(this.paint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int preceding(int i) {
        CharSequence charSequence = this.text;
        return measure.TextMeasure.preceding(this.paint, charSequence, charSequence.length(), i);
    }
}
