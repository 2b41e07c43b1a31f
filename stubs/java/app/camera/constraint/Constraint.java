package app.camera.constraint;

import app.camera.capture.Environment;
import app.camera.core.CameraContext;

/** Stand-in under an invented name for CameraX's GroupableFeature: its feature type and whether it holds for a query on a camera. */
public abstract class Constraint {
    /** CameraX's FeatureTypeInternal; the order of the constants is the one the checks rely on. */
    public enum Mode {
        DYNAMIC_RANGE,
        FPS_RANGE,
        VIDEO_STABILIZATION,
        IMAGE_FORMAT
    }

    public abstract Mode mode();

    public abstract boolean matches(Environment environment, CameraContext camera);
}
