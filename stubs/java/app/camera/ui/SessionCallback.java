package app.camera.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in under an invented name for androidx.compose.runtime.saveable.SaveableStateRegistryKt: localRegistry is LocalSaveableStateRegistry (null when none is provided). */
public final class SessionCallback {
    public static final ProvidableCompositionLocal<MotionState> localRegistry =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SessionCallback() {
    }
}
