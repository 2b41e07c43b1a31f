package app.text.boundary;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Stand-in under an invented name for two things: kotlin.io.CloseableKt (closeFinally hands on to the real one), and
 * Compose text's GraphemeClusterSegmentFinder, the base of the grapheme segmenters: the boundary queries go to the
 * subclass's following/preceding (grapheme clusters are contiguous, so start and end boundaries coincide).
 * Also kotlin.ranges.RangesKt.coerceIn for doubles and longs (clamp, clampLong), handed on to the real one.
 */
public abstract class MathUtil implements BoundaryFinder {
    protected MathUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static double clamp(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampLong(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public abstract int following(int offset);

    public abstract int preceding(int offset);

    @Override
    public int previousStartBoundary(int offset) {
        return preceding(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        int boundary = preceding(offset);
        // The start of the text is no segment's end.
        return boundary == 0 ? -1 : boundary;
    }

    @Override
    public int nextStartBoundary(int offset) {
        return following(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return following(offset);
    }
}
