package app.ui;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in under an invented name for androidx.compose.ui.node.DepthSortedSet: nodes ordered by depth. */
public final class DepthSortedSet {
    public final TreeSet<DepthNode> set;

    public DepthSortedSet(Comparator<DepthNode> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    /**
     * Neither add nor remove checks isAttached here, while Compose's DepthSortedSet throws on an
     * unattached node in both.
     */
    public void add(DepthNode node) {
        set.add(node);
    }

    public boolean remove(DepthNode node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
