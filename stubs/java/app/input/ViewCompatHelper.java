package app.input;

import android.view.inputmethod.EditorInfo;

/** Stand-in under an invented name for EditorInfoCompat's API-30 helper: setSurroundingText is EditorInfo.setInitialSurroundingText. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setSurroundingText(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
