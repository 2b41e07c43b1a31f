package app.ui.settings;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.ProgressIndicatorKt under another name: CircularProgress hands on to i2.y1_2.a. */
public final class ProgressKt {
    private ProgressKt() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void CircularProgress(Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        i2.y1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
