package graphics;

import java.util.List;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another name (as o3.f_2; the vector of an ImageVectorCache entry). */
public class WindowStats extends o3.f_2 {
    public WindowStats(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
