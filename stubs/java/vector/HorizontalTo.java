package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo: the same command as pathnodes.HorizontalTo. */
public final class HorizontalTo extends androidx.compose.ui.graphics.vector.PathNode {
    private final pathnodes.HorizontalTo node;

    public HorizontalTo(float x) {
        this.node = new pathnodes.HorizontalTo(x);
    }

    @Override
    public void applyTo(android.graphics.Path path, float[] pen) {
        node.applyTo(path, pen);
    }
}
