package app.input;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.LayoutCoordinates (z3.s_2 implements it):
 * toWindowOffset is localToWindow(offset) (packed Offset), getSize the size (packed IntSize).
 */
public interface DragDeltaScope {
    long toWindowOffset(long offset);

    long getSize();
}
