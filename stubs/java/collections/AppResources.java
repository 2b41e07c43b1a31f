package collections;

/** Stand-in for a library class. */
public final class AppResources {
    /** The app's duration text: m:ss, or h:mm:ss from an hour on (app.media.NalParser.formatDuration). */
    public static String formatDuration(long milliseconds) {
        return app.media.NalParser.formatDuration(milliseconds);
    }

    /** painterResource(id): the painter of a drawable resource (app.ui.res.ResourceLoader). */
    public static painter.Painter painter(int resId, androidx.compose.runtime.Composer composer, int changed) {
        return app.ui.res.ResourceLoader.painterResource(resId, composer, changed);
    }
}
