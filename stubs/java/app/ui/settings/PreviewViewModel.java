package app.ui.settings;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in under an invented name for the preview's view model as the semantics read it: progress, 0 to 1. */
public class PreviewViewModel extends androidx.lifecycle.a1_2 {
    public final AtomicReference<Float> progress = new AtomicReference<>(0.0f);
}
