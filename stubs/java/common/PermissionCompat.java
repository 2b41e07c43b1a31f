package common;

import painter.Painter;

/** Stand-in under an invented name for androidx.compose.ui.res.painterResource: hands on to app.ui.res.ResourceLoader. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** painterResource(id): the painter of a drawable resource. */
    public static Painter painterResource(int resId, androidx.compose.runtime.Composer composer, int changed) {
        return app.ui.res.ResourceLoader.painterResource(resId, composer, changed);
    }
}
