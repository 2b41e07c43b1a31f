package app.ui.kit;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNodeView;

/** Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier) under another name: an empty box showing its modifier (size, background). */
public final class Icon {
    private Icon() {
    }

    public static void render(Object modifier, Composer composer, int changed) {
        MaterialViews.ContainerNode(modifier, LayoutNodeView.BOX, 0.0f, 0x10L, 0.0f, 0.0f, 0.0f, null, true, 0x10L, null,
                composer, 0, 0);
    }
}
