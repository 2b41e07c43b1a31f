package preview;

/** Stand-in under an invented name for androidx.camera.view.PreviewView.ScaleType. */
public enum ScaleMode {
    FILL_START,
    FILL_CENTER,
    FILL_END,
    FIT_START,
    FIT_CENTER,
    FIT_END
}
