/*
 * Creates text-classification context builders for this app's text widgets. prepare does nothing,
 * and builderFor hands its two arguments straight to the platform builder without checking them.
 */
package app.dispatch;

import android.view.textclassifier.TextClassificationContext;

/**
 * Builds the text-classification context of a text widget ("edittext" or "textview") of this app.
 */
public abstract class TextClassificationRequests {
    /**
     * Nothing needs setting up before a builder is made; the call marks where the helper is first
     * used.
     */
    public static void prepare() {
    }

    public static TextClassificationContext.Builder builderFor(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
