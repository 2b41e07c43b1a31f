/*
 * Decoded video format made of the coded size, an inclusive crop rectangle, the sample aspect
 * ratio and a rotation. It derives the crop size and the display size after applying the aspect
 * ratio and rotation. PreviewController reads getNormalizedRotation from it, and equality and
 * hashing cover all nine fields.
 */
package app.preview;

import u8.CoroutineUtils;

public final class VideoOutputFormat {
    public final int codedWidth;
    public final int codedHeight;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final int cropBottom;
    public final int sarWidth;
    public final int sarHeight;
    public final int rotationDegrees;

    public VideoOutputFormat(int codedWidth, int codedHeight, int cropLeft, int cropTop, int cropRight, int cropBottom, int sarWidth, int sarHeight, int rotationDegrees) {
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.sarWidth = sarWidth;
        this.sarHeight = sarHeight;
        this.rotationDegrees = rotationDegrees;
    }

    public final int getCropWidth() {
        // The crop edges are inclusive, so left 0 and right 1919 give 1920. An inverted rectangle
        // is clamped to 1.
        int width = this.cropRight - this.cropLeft + 1;
        return width < 1 ? 1 : width;
    }

    public final int getCropHeight() {
        int height = this.cropBottom - this.cropTop + 1;
        return height < 1 ? 1 : height;
    }

    public final int getDisplayWidth() {
        // Sample aspect parts below 1 count as 1, and the result is at least 1. For example, crop
        // width 1440 at 4:3 gives 1920.
        int displayWidth = CoroutineUtils.roundToInt(
                (double) this.getCropWidth() * (double) (this.sarWidth < 1 ? 1 : this.sarWidth) / (double) (this.sarHeight < 1 ? 1 : this.sarHeight)
        );
        displayWidth = displayWidth >= 1 ? displayWidth : 1;

        // At 90 or 270 degrees, width and height swap: the width becomes the crop height, with no
        // aspect scaling. A 1440×1080 4:3 crop then has width 1080 instead of 1920.
        if (this.getNormalizedRotation() == 90 || this.getNormalizedRotation() == 270) {
            displayWidth = this.getCropHeight();
        }
        return displayWidth;
    }

    public final int getDisplayHeight() {
        // This is the same aspect-scaled crop width as in getDisplayWidth, used as the height only
        // when the picture is turned by 90 or 270 degrees.
        int displayHeight = CoroutineUtils.roundToInt(
                (double) this.getCropWidth() * (double) (this.sarWidth < 1 ? 1 : this.sarWidth) / (double) (this.sarHeight < 1 ? 1 : this.sarHeight)
        );
        displayHeight = displayHeight >= 1 ? displayHeight : 1;

        // Without a quarter turn, the height is just the crop height, so 1440×1080 at 4:3 gives
        // 1920×1080, and at 90 degrees it gives 1080×1920.
        if (this.getNormalizedRotation() != 90 && this.getNormalizedRotation() != 270) {
            displayHeight = this.getCropHeight();
        }
        return displayHeight;
    }

    public final int getNormalizedRotation() {
        // Java % keeps the sign, so adding 360 and taking % again maps any value into 0 to 359.
        // For example, -90 becomes 270 and 450 becomes 90.
        return (this.rotationDegrees % 360 + 360) % 360;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoOutputFormat)) return false;
        VideoOutputFormat o = (VideoOutputFormat) other;
        return this.codedWidth == o.codedWidth
                && this.codedHeight == o.codedHeight
                && this.cropLeft == o.cropLeft
                && this.cropTop == o.cropTop
                && this.cropRight == o.cropRight
                && this.cropBottom == o.cropBottom
                && this.sarWidth == o.sarWidth
                && this.sarHeight == o.sarHeight
                && this.rotationDegrees == o.rotationDegrees;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.codedWidth);
        result = result * 31 + Integer.hashCode(this.codedHeight);
        result = result * 31 + Integer.hashCode(this.cropLeft);
        result = result * 31 + Integer.hashCode(this.cropTop);
        result = result * 31 + Integer.hashCode(this.cropRight);
        result = result * 31 + Integer.hashCode(this.cropBottom);
        result = result * 31 + Integer.hashCode(this.sarWidth);
        result = result * 31 + Integer.hashCode(this.sarHeight);
        result = result * 31 + Integer.hashCode(this.rotationDegrees);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoOutputFormat(codedWidth=" + this.codedWidth +
                ", codedHeight=" + this.codedHeight +
                ", cropLeft=" + this.cropLeft +
                ", cropTop=" + this.cropTop +
                ", cropRight=" + this.cropRight +
                ", cropBottom=" + this.cropBottom +
                ", sarWidth=" + this.sarWidth +
                ", sarHeight=" + this.sarHeight +
                ", rotationDegrees=" + this.rotationDegrees + ")";
    }
}
