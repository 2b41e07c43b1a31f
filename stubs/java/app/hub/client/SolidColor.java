package app.hub.client;

/** Stand-in for androidx.compose.ui.graphics.SolidColor under another name (as i3.o0_2). */
public final class SolidColor extends i3.o0_2 {
    public SolidColor(long color) {
        super(color);
    }
}
