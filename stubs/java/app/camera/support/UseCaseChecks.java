package app.camera.support;

/** Stand-in under an invented name for CameraX's UseCaseUtil: isPreview tells whether a use case is a Preview. */
public final class UseCaseChecks {
    private UseCaseChecks() {
    }

    public static boolean isPreview(Object useCase) {
        return useCase instanceof a0.r1_2;
    }
}
