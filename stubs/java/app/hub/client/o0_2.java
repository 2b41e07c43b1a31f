package app.hub.client;

/** Stand-in under the renamed-package R8 name of androidx.compose.ui.graphics.SolidColor (as i3.o0_2). */
public final class o0_2 extends i3.o0_2 {
    public o0_2(long color) {
        super(color);
    }
}
