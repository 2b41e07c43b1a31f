package app.ui.theme;

/**
 * The status colours of the camera warnings (packed sRGB Colors): warning the app's warning orange (0xFFFFA43A,
 * as UpdateScreenKt.warningColor), notice the app's accent blue (0xFF159BFF, as UpdateScreenKt.accentColor),
 * danger red.
 */
public final class IconColors {
    public static final long warning = 0xFFFFA43AL << 32;
    public static final long notice = 0xFF159BFFL << 32;
    public static final long danger = i3.t_2.d;

    private IconColors() {
    }
}
