package app.input;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue:
 * items the pending BringRequests, the outermost bounds first, so the last entry is the innermost.
 */
public final class RequestQueue {
    /**
     * Unlike Compose's queue, nothing here orders entries; whoever adds must keep them outermost
     * first.
     */
    public final m2.e_2 items = new m2.e_2(new BringRequest[16]);
}
