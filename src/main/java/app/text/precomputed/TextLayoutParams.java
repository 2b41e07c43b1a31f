/*
 * Holds the inputs for precomputed text layout (a text paint, a direction heuristic, a break
 * strategy and a hyphenation frequency) and gives them value semantics. One constructor takes the
 * four values directly, and the other reads them out of a platform PrecomputedText.Params. equals
 * and hashCode read individual paint attributes instead of relying on the paint object, so
 * distinct paints with matching settings compare equal.
 */
package app.text.precomputed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            TextParamsFactory.build(TextParamsFactory.createBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        // Stores whatever paint getTextPaint returns, with no copy made here.
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams obj2 = (TextLayoutParams) obj;
        int i = obj2.breakStrategy;
        Paint paint = obj2.textPaint;
        // Cheap integer checks run first. Paint attributes follow one by one: floats with ==, font
        // features through TextUtils.equals so two nulls match, typeface null-safely, and the
        // direction heuristic by reference.
        if (this.breakStrategy == i && this.hyphenationFrequency == obj2.hyphenationFrequency) {
            Paint paint2 = this.textPaint;
            if (paint2.getTextSize() == paint.getTextSize() && paint2.getTextScaleX() == paint.getTextScaleX() && paint2.getTextSkewX() == paint.getTextSkewX() && paint2.getLetterSpacing() == paint.getLetterSpacing() && TextUtils.equals(paint2.getFontFeatureSettings(), paint.getFontFeatureSettings()) && paint2.getFlags() == paint.getFlags() && paint2.getTextLocales().equals(paint.getTextLocales()) && (paint2.getTypeface() == null ? paint.getTypeface() == null : paint2.getTypeface().equals(paint.getTypeface())) && this.textDirection == obj2.textDirection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over boxed paint attributes plus the direction and both strategy
        // values; a null typeface contributes 0.
        return Objects.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Output reads like {textSize=14.0, textScaleX=1.0, ..., hyphenationFrequency=1}, and
        // locale, typeface and variation settings print through their own toString.
        StringBuilder sb = new StringBuilder("{textSize=");
        sb.append(this.textPaint.getTextSize());
        sb.append(", textScaleX=");
        sb.append(this.textPaint.getTextScaleX());
        sb.append(", textSkewX=");
        sb.append(this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=");
        sb.append(this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=");
        sb.append(this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
