package app.input;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.BringIntoViewSpec: distance is
 * calculateScrollDistance(offset, size, containerSize), by default the smallest scroll that shows the item.
 */
public interface ScrollSpec {
    default float distance(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        float leadingEdge = offset;
        if (leadingEdge >= 0 && trailingEdge <= containerSize) {
            return 0f;
        }
        if (leadingEdge < 0 && trailingEdge > containerSize) {
            return 0f;
        }
        if (Math.abs(leadingEdge) < Math.abs(trailingEdge - containerSize)) {
            return leadingEdge;
        }
        return trailingEdge - containerSize;
    }
}
