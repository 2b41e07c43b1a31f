/*
 * Holds timestamped samples measured from a base time, an anchor orientation and summary Stats,
 * and finds the median sample value near a given elapsed time.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tracking.pose.Quaternion;

public final class DriftWindow {
    public final ArrayList<TimedSample> samples = new ArrayList<TimedSample>();

    public long baseTimeNanos;

    public Quaternion anchor;

    public Stats stats;

    /**
     * Median error of the samples taken within one second of the given elapsed time,
     * or null when there are none.
     */
    public static final Double medianErrorAt(DriftWindow window, double elapsedSeconds) {
        ArrayList<TimedSample> nearby = new ArrayList<TimedSample>();
        for (TimedSample sample : window.samples) {
            // Offset from baseTimeNanos in seconds; the one-second band is inclusive, so samples
            // from 29 s to 31 s count for 30 s.
            if (Math.abs((sample.timestampNanos - window.baseTimeNanos) * 1e-09 - elapsedSeconds) <= 1.0) {
                nearby.add(sample);
            }
        }
        ArrayList<Double> errors = new ArrayList<Double>(nearby.size());
        for (TimedSample sample : nearby) {
            errors.add(Double.valueOf(sample.value));
        }
        List<Double> sorted = new ArrayList<Double>(errors);
        Collections.sort(sorted);
        if (sorted.isEmpty()) {
            return null;
        }
        // Even counts take the upper middle value: four values give index 2, the third smallest.
        return sorted.get(sorted.size() / 2);
    }
}
