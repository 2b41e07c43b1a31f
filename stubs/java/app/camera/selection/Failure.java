package app.camera.selection;

/** Stand-in under an invented name for CameraX's feature-combination result "a required use case is missing" (a Result). */
public final class Failure extends Result {
    public final String missingUseCase;
    public final Object constraint;

    public Failure(String missingUseCase, Object constraint) {
        this.missingUseCase = missingUseCase;
        this.constraint = constraint;
    }

    @Override
    public String toString() {
        return "Failure(" + missingUseCase + " required by " + constraint + ")";
    }
}
