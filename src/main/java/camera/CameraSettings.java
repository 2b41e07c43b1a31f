package camera;

/**
 * The camera settings that CompatUtils' gesture constructor takes; its users read no member of it.
 */
public final class CameraSettings {
}
