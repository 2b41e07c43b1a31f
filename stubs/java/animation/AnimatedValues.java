package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState: a
 * remembered State whose value is the target at once (animations settle at their target).
 */
public final class AnimatedValues {
    private AnimatedValues() {
    }

    /** animateFloatAsState(targetValue, spec, label). */
    public static runtime.ReadState animateFloat(Float targetValue, AnimationSpec<?> animationSpec, String label,
            Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new l2.h1_2(targetValue, null);
            composer.updateRememberedValue(remembered);
        }
        l2.h1_2 state = (l2.h1_2) remembered;
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            // The library passes a new target to an Animatable driven by a launched effect; here
            // the state is written during composition itself.
            state.setValue(targetValue);
        }
        return state;
    }
}
