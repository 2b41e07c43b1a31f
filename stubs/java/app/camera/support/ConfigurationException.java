package app.camera.support;

/** Stand-in under an invented name for CameraX's InitializationException-style config error: the use cases cannot be configured together. */
public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
