package app.ui.res;

import app.ui.painting.IconPainter;
import painter.Painter;

/** Stand-in under an invented name for rememberVectorPainter/painterResource: the painter of an icon or a drawable resource id. */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /**
     * Composer and changed go unused, unlike in Compose.
     */
    public static Painter painterResource(IconPainter icon, androidx.compose.runtime.Composer composer, int changed) {
        return Painter.of(icon);
    }

    public static Painter painterResource(int resId, androidx.compose.runtime.Composer composer, int changed) {
        return Painter.resource(resId);
    }
}
