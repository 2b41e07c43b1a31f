package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Alignment, holding also its Companion's values (the b3.b_2
 * alignments seen under the invented types): two-dimensional ones are ui.BoxAlign, horizontal ones
 * ui.HorizontalAlignment, vertical ones ui.VerticalAlignment.
 */
public interface Alignment extends androidx.compose.ui.Alignment {
    BoxAlign TOP_START = new BoxAlign(b3.b_2.Q);
    BoxAlign CENTER = new BoxAlign(b3.b_2.U);
    HorizontalAlignment HORIZONTAL_START = new HorizontalAlignment(b3.b_2.c0);
    HorizontalAlignment HORIZONTAL_CENTER = new HorizontalAlignment(b3.b_2.d0);
    HorizontalAlignment CENTER_HORIZONTALLY = HORIZONTAL_CENTER;
    VerticalAlignment VERTICAL_TOP = new VerticalAlignment(b3.b_2.Z);
    VerticalAlignment VERTICAL_CENTER = new VerticalAlignment(b3.b_2.a0);
    VerticalAlignment CENTER_VERTICALLY = VERTICAL_CENTER;
}
