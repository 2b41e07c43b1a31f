package app.ui.geometry;

/**
 * Stand-in under an invented name for androidx.compose.ui.geometry.RoundRect: topLeftX/topLeftY the top-left corner,
 * getBottomY the width, getBottomX the height (the names the one user reads), strokeWidth the packed top-left
 * CornerRadius.
 */
public final class Bounds {
    public final float topLeftX;
    public final float topLeftY;
    public final float right;
    public final float bottom;
    public final long strokeWidth;

    public Bounds(float left, float top, float right, float bottom, long cornerRadius) {
        this.topLeftX = left;
        this.topLeftY = top;
        this.right = right;
        this.bottom = bottom;
        this.strokeWidth = cornerRadius;
    }

    /** The width. */
    public float getBottomY() {
        return right - topLeftX;
    }

    /** The height. */
    public float getBottomX() {
        return bottom - topLeftY;
    }
}
