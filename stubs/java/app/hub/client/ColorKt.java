package app.hub.client;

/** Stand-in for androidx.compose.ui.graphics.ColorKt under another name (as i3.z_2): color is Color(Long). */
public final class ColorKt {
    private ColorKt() {
    }

    public static long color(long argb) {
        return i3.z_2.d(argb);
    }
}
