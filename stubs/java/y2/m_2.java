package y2;

import androidx.compose.runtime.Composer;
import java.util.Arrays;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.saveable.RememberSaveableKt: c is rememberSaveable(inputs,
 * init), e the same with a saver; the value is remembered while the inputs stay equal (no saved-instance-state restore in the stand-in).
 */
public final class m_2 {
    private m_2() {
    }

    public static Object c(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Entry && Arrays.equals(((Entry) slot).inputs, inputs)) {
            return ((Entry) slot).value;
        }
        Entry entry = new Entry(inputs == null ? null : inputs.clone(), init.invoke());
        composer.updateRememberedValue(entry);
        return entry.value;
    }

    /** rememberSaveable(inputs, saver, init): as c (the saver only matters for a saved-instance-state restore). */
    public static Object e(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return c(inputs, init, composer, changed);
    }

    private static final class Entry {
        final Object[] inputs;
        final Object value;

        Entry(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }
}
