package z3;

import androidx.compose.ui.node.ModifierElement;
import b3.r_2;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.ui.layout.OnGloballyPositionedModifierKt/OnRemeasuredModifierKt:
 * m onGloballyPositioned (the callback gets a z3.s_2), n onSizeChanged (the callback gets the packed IntSize).
 */
public final class v_2 {
    private v_2() {
    }

    public static r_2 m(r_2 modifier, Function1 onPositioned) {
        return modifier.c(new ModifierElement.LayoutCallback(onPositioned, null));
    }

    public static r_2 n(r_2 modifier, Function1 onSizeChanged) {
        return modifier.c(new ModifierElement.LayoutCallback(null, v -> {
            onSizeChanged.invoke(new y4.l_2((Long) v));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** findRootCoordinates: the outermost coordinates above these. */
    public static z3.s_2 h(z3.s_2 coordinates) {
        z3.s_2 root = coordinates;
        // Climbs View parents to the top of the window's hierarchy, whereas Compose stops at its
        // own root layout node.
        for (z3.s_2 parent = root.p(); parent != null; parent = parent.p()) {
            root = parent;
        }
        return root;
    }
}
