package app.camera;

/** Stand-in under an invented name for the DisposableEffect result of a controller state's loop effect: the loop ends with its scope, so dispose has nothing to undo. */
public final class ControllerStateDefault implements app.compose.DisposableResult {
    @Override
    public void dispose() {
    }
}
