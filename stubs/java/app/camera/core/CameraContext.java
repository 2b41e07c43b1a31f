package app.camera.core;

import java.util.Set;

/** Stand-in under an invented name for the camera a feature combination is checked against: supported lists what it can do (null: anything). */
public final class CameraContext {
    public final String cameraId;
    public final Set<Object> supported;

    public CameraContext(String cameraId, Set<Object> supported) {
        this.cameraId = cameraId;
        this.supported = supported;
    }
}
