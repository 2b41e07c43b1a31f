package canvas;

import android.content.Intent;

/**
 * Stand-in under an invented name for androidx.core.content.IntentCompat.getParcelableExtra on API 34+: the
 * installer's confirmation intent (EXTRA_INTENT) read through the type-checked getter.
 */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Object getParcelableIntent(Intent intent) {
        // Calls the typed getter on every SDK, whereas IntentCompat uses the untyped getter and a
        // class check below API 34.
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
