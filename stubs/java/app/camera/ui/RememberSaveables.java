package app.camera.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.runtime.saveable.RememberSaveableKt as Java code calls it:
 * rememberSaveable2(inputs, init) hands on to saveable.RememberSaveable.rememberSaveable.
 */
public final class RememberSaveables {
    private RememberSaveables() {
    }

    public static Object rememberSaveable2(Object[] inputs, Function0 init, Composer composer, int changed) {
        return saveable.RememberSaveable.rememberSaveable(inputs, init, composer, changed);
    }
}
