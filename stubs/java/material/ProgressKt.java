package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.ProgressIndicatorKt under another name: CircularProgressIndicator hands on to i2.y1_2.a. */
public final class ProgressKt {
    private ProgressKt() {
    }

    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        i2.y1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
