package compat.insets;

import android.graphics.Point;

/** Stand-in under an invented name for androidx.core.view.RoundedCornerCompat: position (0..3), radius and centre. */
public final class RoundedCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }

    public int getPosition() {
        return position;
    }

    public int getRadius() {
        return radius;
    }

    public Point getCenter() {
        return center;
    }
}
