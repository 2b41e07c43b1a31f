/*
 * Scale and shift values that fit the video into a container of the given size. PreviewController
 * uses only scaleX and scaleY, as the base of its matrix. Two instances are equal when all six
 * fields match, with floats compared by Float.compare.
 */
package app.preview;

public final class VideoRenderGeometry {
    public final int containerWidth;
    public final int containerHeight;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    /**
     * Parameter order differs from field order: scales and shifts come first and the container
     * size comes last, so callers must match this order.
     */
    public VideoRenderGeometry(float scaleX, float scaleY, float translationX, float translationY, int containerWidth, int containerHeight) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoRenderGeometry)) return false;
        VideoRenderGeometry o = (VideoRenderGeometry) other;
        // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode in hashCode.
        return this.containerWidth == o.containerWidth &&
                this.containerHeight == o.containerHeight &&
                Float.compare(this.scaleX, o.scaleX) == 0 &&
                Float.compare(this.scaleY, o.scaleY) == 0 &&
                Float.compare(this.translationX, o.translationX) == 0 &&
                Float.compare(this.translationY, o.translationY) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.containerWidth);
        result = result * 31 + Integer.hashCode(this.containerHeight);
        result = result * 31 + Float.hashCode(this.scaleX);
        result = result * 31 + Float.hashCode(this.scaleY);
        result = result * 31 + Float.hashCode(this.translationX);
        result = result * 31 + Float.hashCode(this.translationY);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoRenderGeometry(containerWidth=" + this.containerWidth +
                ", containerHeight=" + this.containerHeight +
                ", scaleX=" + this.scaleX +
                ", scaleY=" + this.scaleY +
                ", translationX=" + this.translationX +
                ", translationY=" + this.translationY + ")";
    }
}
