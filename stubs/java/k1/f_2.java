package k1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.LayoutNodeView;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.Arrangement.SpacedAligned: a fixed space (dp)
 * between children; c, when set, places the group (given the free size and the layout direction, the offset).
 */
public final class f_2 implements e_2, c_2, Arrangement.HorizontalOrVertical {
    public final float a;
    public final boolean b;
    public final Function2 c;

    public f_2(float space, boolean rtlMirror, Function2 alignment) {
        this.a = space;
        this.b = rtlMirror;
        this.c = alignment;
    }

    @Override
    public float spacingDp() {
        return a;
    }

    /** Where the alignment puts the group: start (offset 0), end (the whole free size) or centre. */
    @Override
    public int arrangeMode() {
        if (c == null) {
            return LayoutNodeView.ARRANGE_START;
        }
        int offset = ((Number) c.invoke(1000, null)).intValue();
        return offset <= 0 ? LayoutNodeView.ARRANGE_START : offset >= 1000 ? LayoutNodeView.ARRANGE_END : LayoutNodeView.ARRANGE_CENTER;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a == a && ((f_2) other).b == b && java.util.Objects.equals(((f_2) other).c, c);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Boolean.hashCode(b);
    }

    @Override
    public String toString() {
        return "Arrangement.spacedBy(" + a + ")";
    }
}
