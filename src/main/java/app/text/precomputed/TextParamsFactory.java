/*
 * Thin static wrappers around the platform PrecomputedText.Params.Builder. One creates a builder
 * for a paint, and the other calls build and discards the Params it returns.
 */
package app.text.precomputed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
