/*
 * Builds a duration from a millisecond count plus a nanosecond adjustment, saturating when the sum
 * overflows.
 */
package app.time;

import app.camera.capture.Marker;
import app.media.NalParser;

public abstract class Duration implements Comparable {

    public static final Marker MARKER = new Marker(11);
    public static final long MAX_VALUE = NalParser.durationOfMillis(4611686018427387903L);
    public static final long MIN_VALUE = NalParser.durationOfMillis(-4611686018427387903L);

    public static final long plus(long millis, long nanos) {
        int i;
        long duration;
        long nanosPerMilli = 1000000;
        // For example, 5 ms plus 2,500,000 ns moves 2 whole ms over, giving a sum of 7 and a
        // remainder of 500,000; the total of 7,500,000 ns is stored as 15,000,000. Sums outside
        // the range fall back to a millisecond duration.
        long wholeMillis = nanos / nanosPerMilli;
        long saturatedAdd = NalParser.saturatedAdd(millis, wholeMillis);
        long lowerBound = -4611686018426L;
        if (lowerBound <= saturatedAdd && saturatedAdd < 4611686018427L) {
            i = GamePhase.value;
            // In nanosecond range: total nanoseconds shifted left by one bit
            duration = saturatedAdd * nanosPerMilli + (nanos - wholeMillis * nanosPerMilli) << 1;
        } else {
            duration = NalParser.durationOfMillis(saturatedAdd);
        }
        return duration;
    }
}
