/*
 * Two static checks that share no state. One decides from timestamps whether a live stream has
 * been quiet long enough to renew. The other rejects a window size or step that is not positive.
 */
package util;

/** Live View stall check used by the 1 Hz tick, and the size check of Kotlin's chunked/windowed (SlidingWindowKt.checkWindowSizeStep). */
public final class ByteReader {
    private ByteReader() {
    }

    /**
     * True when the stream should be renewed: all prerequisites hold, a session is started, and
     * nothing has happened for timeout ns since the latest of the session start, the last rendered
     * frame (0 = none) and the last renewal (0 = none).
     */
    public static boolean shouldRenewSubscription(boolean ready, boolean started, long now, long startTime, long lastFrame, long lastRenewal, long timeout) {
        if (!ready || !started) {
            return false;
        }
        // Zero for "none" works because max lets the session start win; e.g. start 100, frame 0,
        // renewal 0, timeout 50 and now 160 give since 100, and 60 >= 50 returns true.
        long since = Math.max(startTime, Math.max(lastFrame, lastRenewal));
        return now - since >= timeout;
    }

    public static void requireChunkSizes(int size, int step) {
        if (size <= 0 || step <= 0) {
            // The text names only size when the two are equal; e.g. size -1 and step -1 give "size
            // -1 must be greater than zero."
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero." : "size " + size + " must be greater than zero.");
        }
    }
}
