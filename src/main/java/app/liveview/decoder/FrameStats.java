/*
 * Plain holder for a 90-slot ring of input and output times, with head, size and wrap markers plus
 * running nanosecond totals.
 */
package app.liveview.decoder;

public final class FrameStats {

    private static final int WINDOW_SIZE = 90;

    public final long[] inputTimes = new long[WINDOW_SIZE];

    public final long[] outputTimes = new long[WINDOW_SIZE];
    public int head;
    public int size;
    public boolean wrapped;

    public long startNanos;
    public long maxNanos;

    public Long lastValue;
    public long sumNanos;
}
