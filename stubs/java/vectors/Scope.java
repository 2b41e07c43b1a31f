package vectors;

import java.util.List;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another name: the same as o3.f_2. */
public class Scope extends o3.f_2 {
    public Scope(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
