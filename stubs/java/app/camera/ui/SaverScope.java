package app.camera.ui;

/** Stand-in under an invented name for androidx.compose.runtime.saveable.SaverScope: canBeSaved. */
public interface SaverScope {
    boolean canBeSaved(Object value);
}
