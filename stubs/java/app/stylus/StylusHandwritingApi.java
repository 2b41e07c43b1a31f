package app.stylus;

import android.view.inputmethod.EditorInfo;

/** Stand-in under an invented name for androidx.core's EditorInfoCompat API 35 helper: setEnabled is EditorInfo.setStylusHandwritingEnabled. */
public final class StylusHandwritingApi {
    private StylusHandwritingApi() {
    }

    public static void setEnabled(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
