package camerainfo;

import java.util.Set;

/** Stand-in under an invented name for CameraX's CameraInfo as the feature checks read it: the dynamic ranges the camera supports. */
public interface CameraCapabilities {
    Set getSupportedDynamicRanges();
}
