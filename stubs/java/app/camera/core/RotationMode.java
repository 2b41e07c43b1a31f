package app.camera.core;

/** Stand-in under an invented name for a frame's rotation handling; DEFAULT keeps the sensor rotation. */
public enum RotationMode {
    DEFAULT,
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
