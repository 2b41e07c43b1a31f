package app.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.SurfaceKt under another name: switchTrack is Surface(modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, content), a box with the shape's background holding the content
 * (elevations only shade in Compose; they change nothing here).
 */
public final class SwitchTrack {
    private SwitchTrack() {
    }

    public static void switchTrack(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = modifier instanceof androidx.compose.ui.Modifier
                ? (androidx.compose.ui.Modifier) modifier : b3.o_2.a;
        androidx.compose.material3.MaterialViews.ContainerNode(e1.p_2.e(base, color, shape),
                androidx.compose.ui.node.LayoutNodeView.BOX, 0.0f, 0L, 0.0f, 0.0f, 0.0f, null, true, contentColor, content,
                composer, 0, 0);
    }
}
