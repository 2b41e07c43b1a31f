package nodes;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Color (i3.t_2): the files only touch its Companion. */
public final class Color {
    public static final Color companion = new Color();

    private Color() {
    }
}
