package com.google.ar.core;

import android.util.Range;
import android.util.Size;

/** Stand-in for ARCore's com.google.ar.core.CameraConfig (ARCore is a device): one camera setup the session can use. */
public final class CameraConfig {
    public enum DepthSensorUsage {
        REQUIRE_AND_USE,
        DO_NOT_USE
    }

    public enum StereoCameraUsage {
        REQUIRE_AND_USE,
        DO_NOT_USE
    }

    public enum FacingDirection {
        BACK,
        FRONT
    }

    private final String cameraId;
    private final Size imageSize;
    private final Size textureSize;
    private final Range<Integer> fpsRange;

    public CameraConfig(String cameraId, Size imageSize, Size textureSize, Range<Integer> fpsRange) {
        this.cameraId = cameraId;
        this.imageSize = imageSize;
        this.textureSize = textureSize;
        this.fpsRange = fpsRange;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Size getImageSize() {
        return imageSize;
    }

    public Size getTextureSize() {
        return textureSize;
    }

    public Range<Integer> getFpsRange() {
        return fpsRange;
    }

    /**
     * Fixed values here whatever the config; ARCore reports each config's own depth sensor, stereo
     * camera and facing direction.
     */
    public DepthSensorUsage getDepthSensorUsage() {
        return DepthSensorUsage.DO_NOT_USE;
    }

    public StereoCameraUsage getStereoCameraUsage() {
        return StereoCameraUsage.DO_NOT_USE;
    }

    public FacingDirection getFacingDirection() {
        return FacingDirection.BACK;
    }
}
