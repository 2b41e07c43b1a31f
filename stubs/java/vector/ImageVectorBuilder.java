package vector;

import java.util.List;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under another name (as o3.e_2): addPath, build. */
public final class ImageVectorBuilder extends o3.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tint, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintBlendMode, autoMirror, defaults);
    }

    /** addPath(pathData, fill). */
    public static void addPath(ImageVectorBuilder builder, List<?> pathData, Object fill) {
        o3.e_2.a(builder, pathData, fill);
    }

    /** build(). */
    public ImageVector build() {
        // Repeat calls succeed here. Compose's builder is single use and throws
        // IllegalStateException on a second build.
        return new ImageVector(a, b, c, d, e, f);
    }
}
