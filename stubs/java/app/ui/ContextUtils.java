package app.ui;

import java.util.Comparator;

/** Stand-in under an invented name for androidx.compose.ui.node.DepthSortedSetKt: DEFAULT orders nodes by depth, then identity. */
public final class ContextUtils {
    public static final Comparator<DepthNode> DEFAULT = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private ContextUtils() {
    }
}
