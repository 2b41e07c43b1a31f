package b8;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/**
 * Stand-in under an R8 name for an API-31 outline class of Compose's content capture: s is
 * ViewTranslationResponse.getValue("android:text"), the translated text of a view.
 */
public final class o_2 {
    private o_2() {
    }

    public static TranslationResponseValue s(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
