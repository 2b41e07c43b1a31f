package app.gestures;

/**
 * Stand-in under an invented name for the NestedScrollScope of androidx.compose.foundation.gestures.ScrollingLogic:
 * scrollBy(offset, source) hands the packed Offset to the scroll consumer and returns what it consumed.
 */
public final class ScrollHolder {
    public final r8.c_2 consumer;

    public ScrollHolder(r8.c_2 consumer) {
        this.consumer = consumer;
    }

    /** scrollBy(offset, source): the consumed part (packed Offset). */
    public long scrollBy(long offset, int source) {
        Object consumed = consumer.g(offset);
        return consumed instanceof Number ? ((Number) consumed).longValue() : offset;
    }
}
