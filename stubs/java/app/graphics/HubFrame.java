package app.graphics;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Path: an i3.i_2 (android Path) that draw calls take as a path. */
public class HubFrame extends i3.i_2 {
    public HubFrame() {
        super();
    }

    public HubFrame(android.graphics.Path path) {
        super(path);
    }
}
