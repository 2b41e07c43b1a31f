package app.theme;

/** The content colour of the app's scaffold (packed sRGB Color): standard is White (the app draws on dark surfaces). */
public final class ContentColors {
    public static final long standard = i3.t_2.c;

    private ContentColors() {
    }
}
