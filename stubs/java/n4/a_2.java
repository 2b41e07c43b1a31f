package n4;

import android.app.ActivityOptions;
import android.os.Build;

/** Stand-in under an R8 name for a Compose text helper on ActivityOptions: b allows the background activity start (API 34+). */
public final class a_2 {
    private a_2() {
    }

    public static ActivityOptions b(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
