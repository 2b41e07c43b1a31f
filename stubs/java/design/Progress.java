package design;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.material3.ProgressIndicatorKt: circular is the
 * indeterminate CircularProgressIndicator (i2.y1_2.a), linear LinearProgressIndicator(progress lambda, ...),
 * linearIndeterminate the indeterminate one (both i2.y1_2.linear).
 */
public final class Progress {
    private Progress() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        i2.y1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator): the
     * progress lambda (a Function0 giving a Float) is read here.
     */
    public static void linear(kotlin.jvm.functions.Function0<?> progress, Object modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        // The lambda is read once during composition here, while LinearProgressIndicator reads it
        // when drawing; strokeCap, gapSize and drawStopIndicator are dropped.
        Object value = progress == null ? null : progress.invoke();
        float fraction = value instanceof Number ? ((Number) value).floatValue() : 0.0f;
        i2.y1_2.linear(Math.max(0.0f, Math.min(1.0f, fraction)), modifier, color, trackColor, composer);
    }

    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
    public static void linearIndeterminate(Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        // strokeCap and gapSize are dropped here.
        i2.y1_2.linear(-1.0f, modifier, color, trackColor, composer);
    }
}
