package capture;

import camerainfo.CameraCapabilities;

import java.util.Set;

/**
 * Stand-in under an invented name for a CameraX use case as the feature checks read it: the dynamic ranges it can
 * take on a camera, or null when it places no limit.
 */
public interface OutputConfig {
    Set supportedDynamicRanges(CameraCapabilities camera);
}
