package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo: the same command as pathnodes.MoveTo. */
public final class MoveTo extends androidx.compose.ui.graphics.vector.PathNode {
    private final pathnodes.MoveTo node;

    public MoveTo(float x, float y) {
        this.node = new pathnodes.MoveTo(x, y);
    }

    @Override
    public void applyTo(android.graphics.Path path, float[] pen) {
        node.applyTo(path, pen);
    }
}
