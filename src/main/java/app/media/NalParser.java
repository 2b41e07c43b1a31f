/*
 * Stateless static helpers: formatDuration turns milliseconds into a clock string, error and warn
 * forward to Android's Log, durationOfMillis encodes milliseconds in the Duration layout, and
 * saturatedAdd adds with clamping to plus or minus MAX_MILLIS.
 */
package app.media;

import android.util.Log;

import java.util.Locale;

/**
 * Top-level helpers that the decompiled code reaches under this name: formatDuration shows a record length in
 * milliseconds as m:ss, or h:mm:ss from one hour; error and warn log as CameraX's Logger does; durationOfMillis and
 * saturatedAdd are kotlin.time's encoding of a millisecond Duration and its clamped addition.
 */
public final class NalParser {
    /** The largest millisecond value a Duration holds (kotlin.time MAX_MILLIS); beyond it the duration is infinite. */
    public static final long MAX_MILLIS = 4611686018427387903L;

    private NalParser() {
    }

    public static String formatDuration(long milliseconds) {
        // Negative input becomes 0, and any part below a second is dropped, so 3725999 ms gives
        // 3725 s: 1 hour, 2 minutes and 5 seconds, printed 1:02:05.
        long totalSeconds = Math.max(0L, milliseconds) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Below one hour minutes are not padded, so 65000 ms prints 1:05.
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** A millisecond Duration: the value shifted left with the low bit set. */
    public static long durationOfMillis(long milliseconds) {
        // 1500 ms becomes 3001; the shift loses the top bit, so only values within plus or minus
        // MAX_MILLIS encode without wrapping.
        return (milliseconds << 1) + 1L;
    }

    /** Adds two millisecond values, clamped to the range of a finite Duration (±MAX_MILLIS). */
    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        // Overflow shows as a sum whose sign differs from both operands.
        if (((first ^ sum) & (second ^ sum)) < 0L) {
            // Two large positives that wrap negative return MAX_MILLIS, and two negatives that
            // wrap return -MAX_MILLIS.
            return first < 0L ? -MAX_MILLIS : MAX_MILLIS;
        }
        // Without overflow the sum is still bounded, so MAX_MILLIS plus 1 gives MAX_MILLIS.
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, sum));
    }
}
