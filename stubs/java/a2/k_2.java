package a2;

/**
 * Stand-in under an R8 name for androidx.compose.foundation's text context-menu source (text/contextmenu internals):
 * data() is the current TextContextMenuData (w1.c_2), or null while there is none; C0(destination) is position: where
 * the menu anchors (localPosition in the source's own coordinates), in the destination's coordinates.
 */
public final class k_2 {
    public w1.c_2 current;
    public z3.s_2 coordinates;
    public long localPosition;

    public w1.c_2 data() {
        return current;
    }

    public long C0(z3.s_2 destination) {
        return coordinates == null ? localPosition : destination.v(coordinates, localPosition);
    }
}
