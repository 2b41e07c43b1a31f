package compat.insets;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/** Stand-in under an invented name for androidx.core.view.DisplayCutoutCompat: hands on to the platform DisplayCutout. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public int getSafeInsetTop() {
        return cutout.getSafeInsetTop();
    }

    public int getSafeInsetBottom() {
        return cutout.getSafeInsetBottom();
    }

    public int getSafeInsetLeft() {
        return cutout.getSafeInsetLeft();
    }

    public int getSafeInsetRight() {
        return cutout.getSafeInsetRight();
    }

    public List<Rect> getBoundingRects() {
        return cutout.getBoundingRects();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplayCutoutCompat && java.util.Objects.equals(cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }
}
