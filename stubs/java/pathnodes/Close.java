package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close: closes the subpath (INSTANCE). */
public final class Close extends androidx.compose.ui.graphics.vector.PathNode {
    public static final Close INSTANCE = new Close();

    private Close() {
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        path.close();
        at(pen, pen[4], pen[5]);
    }
}
