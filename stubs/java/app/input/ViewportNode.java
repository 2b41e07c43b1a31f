package app.input;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.ContentInViewNode, the scrollable
 * viewport that brings children into view: requests the pending requests, viewportSize the packed IntSize,
 * focusedChildBounds the focused child's bounds (h3.c_2 or null) while trackingFocusedChild; isInView is
 * isMaxVisible, computeTarget calculateScrollDelta, relocationOffset the packed Offset to scroll by.
 */
public final class ViewportNode {
    public final Orientation orientation;
    public final ScrollSpec spec;
    public final RequestQueue requests = new RequestQueue();
    public r8.a_2 focusedChildBounds;
    public boolean trackingFocusedChild;
    public long viewportSize;

    public ViewportNode(Orientation orientation, ScrollSpec spec) {
        this.orientation = orientation;
        this.spec = spec;
    }

    /** The size the children are placed in: the viewport's. */
    public long containerSize() {
        return viewportSize;
    }

    /**
     * The offset (packed, x high and y low) by which the rect must move to be in view within a container of
     * the given packed size; along the node's orientation only. The last argument is not used.
     */
    public long relocationOffset(h3.c_2 rect, long containerSize, long unused) {
        float x = 0f;
        float y = 0f;
        if (orientation == Orientation.Vertical) {
            y = spec.distance(rect.b, rect.d - rect.b, (float) (int) containerSize);
        } else {
            x = spec.distance(rect.a, rect.c - rect.a, (float) (int) (containerSize >> 32));
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Whether the rect needs no more than half a pixel of scrolling; bit 2 of defaults means size was left out
     * (the viewport size). The fourth argument is not used.
     */
    public static boolean isInView(ViewportNode node, h3.c_2 rect, long size, long unused, int defaults) {
        if ((defaults & 2) != 0) {
            size = node.viewportSize;
        }
        long offset = node.relocationOffset(rect, size, 0L);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5f
                && Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5f;
    }

    /**
     * The scroll delta still needed: towards the innermost pending request that fits the viewport (or the
     * outermost when none fits), else the focused child while tracked; 0 when there is none or nothing is placed.
     * The last argument is not used.
     */
    public static float computeTarget(ViewportNode node, ScrollSpec spec, long unused) {
        if (node.viewportSize == SizeConstants.ZERO) {
            return 0f;
        }
        h3.c_2 target = findRequest(node);
        if (target == null && node.trackingFocusedChild && node.focusedChildBounds != null) {
            target = (h3.c_2) node.focusedChildBounds.a();
        }
        if (target == null) {
            return 0f;
        }
        int width = (int) (node.viewportSize >> 32);
        int height = (int) node.viewportSize;
        if (node.orientation == Orientation.Vertical) {
            return spec.distance(target.b, target.d - target.b, height);
        }
        return spec.distance(target.a, target.c - target.a, width);
    }

    private static h3.c_2 findRequest(ViewportNode node) {
        m2.e_2 items = node.requests.items;
        int width = (int) (node.viewportSize >> 32);
        int height = (int) node.viewportSize;
        h3.c_2 found = null;
        // from the innermost (smallest) request outwards
        for (int i = items.S - 1; i >= 0; i--) {
            h3.c_2 bounds = (h3.c_2) ((BringRequest) items.Q[i]).bounds.a();
            if (bounds == null) {
                continue;
            }
            // Both width and height must fit here, while Compose's ContentInViewNode compares only
            // the length along its orientation, so a request wider than a vertical viewport but
            // short enough to fit counts as too large here.
            if (bounds.c - bounds.a <= width && bounds.d - bounds.b <= height) {
                found = bounds;
            } else {
                return found != null ? found : bounds;
            }
        }
        return found;
    }
}
