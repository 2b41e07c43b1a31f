package i2;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNodeView;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an R8 name for androidx.compose.material3.ButtonKt: b is Button (a filled clickable row), e
 * TextButton (a clickable row in the accent colour), c IconButton-like (a clickable box of its content). The
 * content lambda gets a RowScope.
 */
public class a2_2 {
    /** ButtonDefaults container colour (the app's accent). */
    public static final long CONTAINER = MaterialBlocks.ACCENT_COLOR;

    protected a2_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        // Shape, colors, elevation and border are ignored here, while Material3's Button draws
        // with them and takes its colours from the theme rather than a fixed accent and white.
        MaterialViews.ContainerNode(modifier, LayoutNodeView.ROW, 8.0f, on ? CONTAINER : i3.t_2.b(0.12f, i3.t_2.c),
                20.0f, 24.0f, 10.0f, (Function0<?>) onClick, on, i3.t_2.c, content, composer, 0, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        // Shape, colors and contentPadding are ignored here, unlike Material3's TextButton.
        MaterialViews.ContainerNode(modifier, LayoutNodeView.ROW, 8.0f, 0x10L, 20.0f, 12.0f, 8.0f,
                (Function0<?>) onClick, on, on ? MaterialBlocks.ACCENT_COLOR : i3.t_2.b(0.38f, i3.t_2.c), content,
                composer, 0, 0);
    }

    /** A clickable box of its content (onClick, modifier, enabled, colors, shape, content). */
    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        MaterialViews.ContainerNode(modifier, LayoutNodeView.BOX, 0.0f, 0x10L, 20.0f, 8.0f, 8.0f,
                (Function0<?>) onClick, on, 0x10L, content, composer, 0, 0);
    }
}
