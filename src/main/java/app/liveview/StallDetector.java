package app.liveview;

/**
 * Splits sample times into fixed ten-second windows and counts windows in which frames arrived
 * late; all times are in nanoseconds from one monotonic clock.
 */
public final class StallDetector {
    private static final long WINDOW_NANOS = 10L * 1_000_000_000L;
    private static final long STALL_GAP_NANOS = 100L * 1_000_000L;
    private static final int MIN_SAMPLES = 100; // at least 10 samples per second over a window.
    private static final int MIN_SLOW_SAMPLES = 5;

    public long lastSample;
    public long windowStart;
    public int samples;
    public int slowSamples;
    public boolean recovering;
    public int streak;

    // True when a closed window brought the streak of consecutive slow windows to three or more.
    public final boolean onSample(long atNanos) {
        if (windowStart == Long.MIN_VALUE || atNanos - windowStart >= 2 * WINDOW_NANOS) {
            // Start, or restart after a gap of two windows or more, with a fresh streak.
            windowStart = atNanos;
            samples = 0;
            slowSamples = 0;
            recovering = false;
            streak = 0;
        }

        boolean trigger = false;
        // Closes every full window that has passed, so one late sample can close up to two windows
        // (a longer gap resets above); a window with too few samples or marked recovering ends the
        // streak.
        while (atNanos - windowStart >= WINDOW_NANOS) {
            boolean slowWindow = !recovering && samples >= MIN_SAMPLES && slowSamples >= MIN_SLOW_SAMPLES;
            streak = slowWindow ? streak + 1 : 0;
            if (streak >= 3) {
                trigger = true;
            }
            windowStart += WINDOW_NANOS;
            samples = 0;
            slowSamples = 0;
            recovering = false;
        }

        // A gap over 100 ms since the previous sample counts as slow; the first sample after
        // construction with lastSample at Long.MIN_VALUE never counts.
        if (lastSample != Long.MIN_VALUE && atNanos - lastSample > STALL_GAP_NANOS) {
            slowSamples++;
        }
        lastSample = atNanos;
        samples++;
        return trigger && streak >= 3;
    }
}
