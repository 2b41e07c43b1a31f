/*
 * Bundles the layout inputs into one immutable value; width and height are stored as given, with
 * no check of their sign or range.
 */
package app.preview;

/** What PreviewController needs to lay out the live video: its decoded format, the render geometry and the container size in pixels. */
public final class MotionSample {
    public final VideoOutputFormat format;
    public final VideoRenderGeometry geometry;
    public final int width;
    public final int height;

    public MotionSample(VideoOutputFormat format, VideoRenderGeometry geometry, int width, int height) {
        this.format = format;
        this.geometry = geometry;
        this.width = width;
        this.height = height;
    }
}
