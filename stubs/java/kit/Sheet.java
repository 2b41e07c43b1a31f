package kit;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ModifierElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for the full-screen sheet the settings open in: a column on the container colour
 * (0 = the dark surface) holding the header content, whose click runs onHeaderClick (the caller's scroll to top),
 * and the content. As a sheet does, it goes on Back: while it shows, the activity's back dispatcher runs onDismiss.
 */
public final class Sheet {
    private Sheet() {
    }

    public static void show(Object onDismiss, Object modifier, long containerColor, Object onHeaderClick, Object header,
            Object content, Composer composer, int changed) {
        long background = MaterialViews.isUnspecifiedColor(containerColor) ? MaterialBlocks.SURFACE_COLOR : containerColor;
        Object sheetModifier = modifier != null ? modifier : new ModifierElement.Fill(true, true, 1.0f);
        Function2<Object, Object, Object> body = (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialViews.ContainerNode(new ModifierElement.Fill(true, false, 1.0f), LayoutNodeView.ROW, 8.0f, 0x10L,
                    0.0f, 16.0f, 12.0f, (Function0<?>) onHeaderClick, true, 0x10L, header, inner, 0, 0);
            MaterialViews.invokeContent(content, k1.x_2.a, inner);
            return Unit.INSTANCE;
        };
        android.app.Activity activity = c.k_2.b(LayoutNodeView.hostContext());
        if (activity instanceof b.l_2) {
            l2.p_2.d(onDismiss, (r8.c_2) scope -> {
                c.j_2 back = new c.j_2(true, () -> ((Function0<?>) onDismiss).invoke());
                ((b.l_2) activity).getOnBackPressedDispatcher().addCallback(back);
                return (l2.x_2) back::remove;
            }, composer);
        }
        MaterialViews.ContainerNode(sheetModifier, LayoutNodeView.COLUMN, 0.0f, background, 0.0f, 0.0f, 0.0f, null, true,
                0x10L, body, composer, 0, 0);
    }
}
