package app.camera.selection;

import app.camera.usecase.IdSet;

/** Stand-in under an invented name for CameraX's feature-combination result "these features fit together" (a Result). */
public final class Success extends Result {
    public final IdSet features;

    public Success(IdSet features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "Success(" + features + ")";
    }
}
