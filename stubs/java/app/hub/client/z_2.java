package app.hub.client;

/**
 * Stand-in under the renamed-package R8 name of androidx.compose.ui.graphics.ColorKt (as i3.z_2): b RectangleShape,
 * d Color(Long), p graphicsLayer(block), whose layer effects the view renderer leaves out (the chain is handed back).
 */
public final class z_2 {
    public static final i3.i0_2 b = i3.z_2.b;

    private z_2() {
    }

    public static long d(long argb) {
        return i3.z_2.d(argb);
    }

    public static b3.r_2 p(b3.r_2 modifier, Object block) {
        return modifier;
    }
}
