package app.input;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.ScrollingLogic: the scroll of one axis
 * (vertical or horizontal, maybe reversed); scrollSource is the scroll that takes a distance in pixels and returns
 * what it consumed. toOffset puts a distance on the axis (packed Offset), toFloat reads it back, reverseIfNeeded
 * turns it round for a reversed axis, dispatchScroll scrolls by an offset and returns the part consumed.
 */
public final class ScrollHandler {
    public final boolean vertical;
    public final boolean reverseDirection;
    public final kotlin.jvm.functions.Function1 scrollSource;

    public ScrollHandler(boolean vertical, boolean reverseDirection, kotlin.jvm.functions.Function1 scrollSource) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollSource = scrollSource;
    }

    public long toOffset(float distance) {
        long bits = Float.floatToRawIntBits(distance) & 0xffffffffL;
        long zero = Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return vertical ? zero << 32 | bits : bits << 32 | zero;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public float reverseIfNeeded(float distance) {
        return reverseDirection ? -distance : distance;
    }

    /** Scrolls by the offset on this axis through the source; the source (a NestedScrollSource) is not told apart. */
    public long dispatchScroll(kotlin.jvm.functions.Function1 scroll, long delta, int source) {
        // Calls scroll directly, with no nested-scroll pre- or post-dispatch, whereas Compose's
        // ScrollingLogic lets nested-scroll parents consume part of the delta around its own
        // scroll.
        return toOffset(((Number) scroll.invoke(toFloat(delta))).floatValue());
    }
}
