package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo: the same command as pathnodes.RelativeLineTo. */
public final class RelativeLineTo extends androidx.compose.ui.graphics.vector.PathNode {
    private final pathnodes.RelativeLineTo node;

    public RelativeLineTo(float dx, float dy) {
        this.node = new pathnodes.RelativeLineTo(dx, dy);
    }

    @Override
    public void applyTo(android.graphics.Path path, float[] pen) {
        node.applyTo(path, pen);
    }
}
