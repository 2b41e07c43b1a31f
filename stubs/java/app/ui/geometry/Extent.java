package app.ui.geometry;

/** Stand-in under an invented name for androidx.compose.ui.geometry.Rect: width() is the packed top-left Offset and height() the packed Size (the names the one user calls). */
public final class Extent {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Extent(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The packed top-left Offset. */
    public long width() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /** The packed Size. */
    public long height() {
        return ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 0xffffffffL);
    }
}
