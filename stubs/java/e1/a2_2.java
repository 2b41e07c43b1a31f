package e1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.ScrollState (see there): a the scroll position in pixels
 * (a MutableIntState), b the largest position. The scroll element that verticalScroll makes keeps them current.
 */
public class a2_2 extends androidx.compose.foundation.ScrollState {
    public a2_2(int initial) {
        super(initial);
    }

    /** The current position. */
    public int g() {
        return a.g();
    }
}
