package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under another name: INSTANCE hands on to pathnodes.Close. */
public final class PathClose extends androidx.compose.ui.graphics.vector.PathNode {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }

    @Override
    public void applyTo(android.graphics.Path path, float[] pen) {
        pathnodes.Close.INSTANCE.applyTo(path, pen);
    }
}
