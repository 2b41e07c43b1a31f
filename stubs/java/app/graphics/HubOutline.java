package app.graphics;

import android.graphics.RectF;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Outline.Generic: an outline given by a path. */
public class HubOutline extends HubMeasure {
    public final HubFrame path;

    public HubOutline(HubFrame path) {
        super(bounds(path));
        this.path = path;
    }

    private static RectF bounds(HubFrame path) {
        RectF r = new RectF();
        path.a.computeBounds(r, true);
        return r;
    }
}
