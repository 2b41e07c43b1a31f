package saveable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.saveable.rememberSaveable (runtime-saveable is not on the class path):
 * remembers init's value, made again when an input changes; it reads no saved-state registry, so nothing it keeps
 * is saved beyond the composition (the first commit's app.camera.ui.rememberSaveable uses the host's registry).
 */
public final class RememberSaveable {
    private RememberSaveable() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        if (inputs != null) {
            for (Object input : inputs) {
                invalid |= composer.changed(input);
            }
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
