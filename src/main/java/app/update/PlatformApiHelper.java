/*
 * Static wrappers around newer Android framework APIs for text selection, view translation, render
 * effects, glyph shaping, scroll capture and package-install sessions. Each one forwards its
 * arguments to a single framework call and returns the result unchanged. The translation request
 * setter and response getter both use the key "android:text", so both sides address the same text
 * value. shapeText and getFont work as a pair: shaping one space with a paint and taking glyph 0
 * gives the font that paint resolves for that character.
 */
package app.update;

public abstract class PlatformApiHelper {
    public static void enableTextClassification(android.view.textclassifier.TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void setTranslationValue(android.view.translation.ViewTranslationRequest.Builder builder, android.view.translation.TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static android.graphics.RenderEffect createZeroOffsetEffect() {
        // A zero offset on both axes leaves content in place, so this effect changes nothing by
        // itself.
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static android.graphics.RenderEffect createBlendEffect(android.graphics.RenderEffect dst, android.graphics.RenderEffect src) {
        // With DST_ATOP, dst pixels are kept only where src covers them and are drawn over src.
        return android.graphics.RenderEffect.createBlendModeEffect(dst, src, android.graphics.BlendMode.DST_ATOP);
    }

    public static android.graphics.fonts.Font getFont(android.graphics.text.PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static android.graphics.text.PositionedGlyphs shapeText(android.graphics.Paint paint) {
        // Shapes the one-character run " " with its context equal to the run, left-to-right, at
        // origin 0,0.
        return android.graphics.text.TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static android.view.ScrollCaptureTarget createScrollCaptureTarget(c4.w_2 view, android.graphics.Rect scrollBounds, android.graphics.Point offsetInWindow, android.view.ScrollCaptureCallback callback) {
        return new android.view.ScrollCaptureTarget(view, scrollBounds, offsetInWindow, callback);
    }

    public static android.view.translation.TranslationResponseValue getTranslationValue(android.view.translation.ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static android.view.translation.ViewTranslationRequest.Builder newTranslationRequestBuilder(android.view.autofill.AutofillId autofillId, long flags) {
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, flags);
    }

    // Intentionally empty.
    public static void noOp() {}

    public static void setRequireUserAction(android.content.pm.PackageInstaller.SessionParams params) {
        // Sets the user-action value on the given params in place; nothing is returned.
        params.setRequireUserAction(2);
    }
}
