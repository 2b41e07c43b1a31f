package k1;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.Arrangement: a Start, b End, c Top, d Bottom,
 * e Center, f SpaceEvenly, h SpaceBetween, i SpaceAround; g is spacedBy(dp).
 */
public final class h_2 {
    public static final r_2 a = new r_2(LayoutNodeView.ARRANGE_START);
    public static final r_2 b = new r_2(LayoutNodeView.ARRANGE_END);
    public static final r_2 c = new r_2(LayoutNodeView.ARRANGE_START);
    public static final r_2 d = new r_2(LayoutNodeView.ARRANGE_END);
    public static final r_2 e = new r_2(LayoutNodeView.ARRANGE_CENTER);
    public static final r_2 f = new r_2(LayoutNodeView.ARRANGE_SPACE_EVENLY);
    public static final r_2 h = new r_2(LayoutNodeView.ARRANGE_SPACE_BETWEEN);
    public static final r_2 i = new r_2(LayoutNodeView.ARRANGE_SPACE_AROUND);

    private h_2() {
    }

    /** spacedBy(space): children space dp apart. */
    public static f_2 g(float space) {
        return new f_2(space, true, null);
    }
}
