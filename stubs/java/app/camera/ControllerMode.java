package app.camera;

/** Stand-in under an invented name for a Compose controller mode: entry holds its current CameraFrame (or null). */
public class ControllerMode {
    public final androidx.compose.runtime.MutableState entry = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
