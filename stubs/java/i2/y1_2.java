package i2;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.material3.ProgressIndicatorKt: a is the indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), a ProgressBar of 40 dp.
 */
public class y1_2 {
    protected y1_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        // Stroke width, cap, track colour handling and gap size are not drawn here as the real
        // indicator draws them.
        MaterialViews.ProgressNode(modifier, true, -1.0f, color, trackColor, 40.0f, composer, 0);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor); progress < 0 is indeterminate. */
    public static void linear(float progress, Object modifier, long color, long trackColor, Composer composer) {
        MaterialViews.ProgressNode(modifier, false, progress, color, trackColor, 0.0f, composer, 0);
    }
}
