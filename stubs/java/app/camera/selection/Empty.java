package app.camera.selection;

/** Stand-in under an invented name for CameraX's feature-combination result "no combination fits" (a Result). */
public final class Empty extends Result {
    public static final Empty EMPTY = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
