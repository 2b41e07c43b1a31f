package app.camera.usecase;

/** Stand-in under an invented name for CameraX's use-case kinds named in feature-combination errors. */
public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    IMAGE_ANALYSIS
}
