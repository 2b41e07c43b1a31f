package app.camera.compat;

import app.camera.core.CameraContext;
import app.camera.support.ConfigurationException;
import app.camera.usecase.IdSet;

/** Stand-in under an invented name for CameraX's feature-combination check: apply fails when the camera does not support a chosen feature. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static void apply(CameraContext camera, Object environment, IdSet features) throws ConfigurationException {
        if (camera == null) {
            throw new IllegalArgumentException("No camera to check the features against");
        }
        if (camera.supported == null) {
            return;
        }
        for (Object feature : features.ids) {
            if (!camera.supported.contains(feature)) {
                throw new ConfigurationException("Camera " + camera.cameraId + " does not support " + feature);
            }
        }
    }
}
