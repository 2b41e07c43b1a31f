package app.ui.placement;

/** Stand-in under an invented name for androidx.compose.ui.layout.Placeable: width, height and the position it was last placed at. */
public class Tracker {
    public int width;
    public int height;
    public int x;
    public int y;
}
