package feature;

import camerainfo.CameraCapabilities;

import capture.SessionSettings;

/**
 * Stand-in under an invented name for CameraX's GroupableFeature (feature groups): a feature of a camera session,
 * its type, and whether a camera supports it with the given session (by default it places no limit).
 */
public abstract class CameraFeature {
    /** CameraX's FeatureTypeInternal. */
    public enum FeatureType {
        DYNAMIC_RANGE,
        FPS_RANGE,
        VIDEO_STABILIZATION,
        IMAGE_FORMAT
    }

    public abstract FeatureType getFeatureType();

    public boolean isSupported(SessionSettings evaluateSettings, CameraCapabilities targetCapabilities) {
        return true;
    }
}
