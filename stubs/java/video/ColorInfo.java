package video;

/**
 * Stand-in under an invented name for the colour description of a decoded video format (MediaFormat KEY_COLOR_STANDARD
 * and KEY_COLOR_RANGE, with the YUV to RGB luma and chroma scale and offset the renderer applies).
 */
public final class ColorInfo {
    public final int standard;
    public final int range;
    public final float lumaScale;
    public final float lumaOffset;
    public final float chromaScale;
    public final float chromaOffset;

    public ColorInfo(int standard, int range, float lumaScale, float lumaOffset, float chromaScale, float chromaOffset) {
        this.standard = standard;
        this.range = range;
        this.lumaScale = lumaScale;
        this.lumaOffset = lumaOffset;
        this.chromaScale = chromaScale;
        this.chromaOffset = chromaOffset;
    }

    @Override
    public String toString() {
        return "ColorInfo(standard=" + standard + ", range=" + range + ", lumaScale=" + lumaScale + ", lumaOffset="
                + lumaOffset + ", chromaScale=" + chromaScale + ", chromaOffset=" + chromaOffset + ")";
    }
}
