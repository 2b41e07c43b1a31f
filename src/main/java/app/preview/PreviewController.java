/*
 * Holds the mutable preview settings and builds the TextureView transform from them.
 * applyTransform starts from the viewport's scale and then the video rotation. When stabilization
 * is on, it adds a fixed zoom and then a rotation and shift taken from a Correction. FovUpdater
 * writes correctionScale and fieldOfViewDegrees, PreviewFrameCallback writes lastFrameTimestamp,
 * and both it and PreviewSurfaceListener call applyTransform.
 */
package app.preview;

import android.graphics.Matrix;
import android.view.TextureView;

public final class PreviewController {
    /**
     * Multiplies all three correction angles before they are applied. 1.0 applies them as
     * estimated and 0 cancels them.
     */
    public float correctionScale = 1.0F;

    public boolean stabilizationEnabled;

    /**
     * Frame time in the elapsedRealtimeNanos clock, stored by PreviewFrameCallback. While it is 0,
     * PreviewSurfaceListener applies no correction.
     */
    public long lastFrameTimestamp;

    /**
     * A correction is applied only while this stays within 1 to 170 degrees.
     */
    public double fieldOfViewDegrees = 70.0;

    public TextureView textureView;

    public MotionSample viewport;

    public final Matrix transformMatrix = new Matrix();

    /**
     * Returns without touching the view until both textureView and viewport are set. A null
     * correction still applies the base scale, rotation and crop zoom.
     */
    public final void applyTransform(Correction correction) {
        TextureView view = textureView;
        MotionSample videoMetrics = viewport;
        if (view == null || videoMetrics == null) {
            return;
        }

        final VideoOutputFormat format = (VideoOutputFormat) videoMetrics.format;
        final VideoRenderGeometry geometry = (VideoRenderGeometry) videoMetrics.geometry;
        final int containerHeight =  videoMetrics.height;
        final float centerX = videoMetrics.width * 0.5f;
        final float centerY = containerHeight * 0.5f;
        final Matrix matrix = transformMatrix;
        // The matrix is reused between calls and every later step is a post operation, so it must
        // be reset first or the transforms would pile up from frame to frame.
        matrix.reset();
        matrix.setScale(geometry.scaleX, geometry.scaleY, centerX, centerY);

        if (format.getNormalizedRotation() != 0) {
            matrix.postRotate(format.getNormalizedRotation(), centerX, centerY);
        }

        if (stabilizationEnabled) {
            // The extra 4% zoom puts about 2% of the image beyond each edge, so small shifts and
            // rotations do not show the border.
            final float CROP_FACTOR = 1.04f;
            matrix.postScale(CROP_FACTOR, CROP_FACTOR, centerX, centerY);

            if (correction != null && 1.0 <= fieldOfViewDegrees && fieldOfViewDegrees <= 170.0) {
                // fx is half the shown image height in pixels, and dividing it by tan(fov/2) gives
                // the focal length in pixels. For example, height 1000, scaleY 1 and fov 70 give
                // fx = 520 and a focal length of about 743 px. A yaw of 0.01 rad then shifts the
                // image by about 7.4 px at scale 1.
                final double fx = containerHeight * geometry.scaleY * CROP_FACTOR * 0.5;
                final double tanHalfFov = Math.tan(Math.toRadians(fieldOfViewDegrees) * 0.5);
                final double correctionFocalDistance = fx / tanHalfFov;
                final float translationX = (float) (Math.tan(correction.yawRadians) * correctionFocalDistance * correctionScale);
                final float translationY = (float) (Math.tan(correction.pitchRadians) * correctionFocalDistance * correctionScale);
                final float rotationDegrees =
                        (float) (Math.toDegrees(correction.rollRadians) * correctionScale);

                // Roll is applied about the view centre before the shift, so the shift itself is
                // not rotated.
                matrix.postRotate(rotationDegrees, centerX, centerY);
                matrix.postTranslate(translationX, translationY);
            }
        }

        view.setTransform(matrix);
    }
}
