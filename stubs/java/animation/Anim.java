package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.animation.core statics: animatable (Animatable(Float)),
 * tween$default, infiniteRepeatable$default (repeating), rememberInfiniteTransition (infiniteTransition) and
 * InfiniteTransition.animateFloat. Animations settle at their target at once, so an infinite transition's value
 * is its target value.
 */
public final class Anim {
    private Anim() {
    }

    /** Animatable(initialValue). */
    public static FloatAnimatable animatable(float initialValue) {
        return new FloatAnimatable(initialValue);
    }

    /** tween$default(durationMillis, delayMillis = 0, easing): mask bit 1 leaves delay 0, bit 2 easing default. */
    public static TweenSpec<Object> tween(int durationMillis, Object easing, int mask) {
        // The mask's lowest bit, which marks durationMillis as defaulted, is not checked: the
        // passed value is used, where the library would take 300.
        return new TweenSpec<>(durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    /** infiniteRepeatable$default(animation): a repeating spec; the renderer settles at the target at once. */
    public static Repeating repeating(AnimationSpec<?> animation, int mask) {
        return new Repeating(animation);
    }

    /** rememberInfiniteTransition(label): the transition remembered in the composition. */
    public static Infinite infiniteTransition(String label, Composer composer, int changed) {
        // The library's rememberInfiniteTransition also runs the transition on every frame;
        // nothing here runs it.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Infinite(label);
            composer.updateRememberedValue(remembered);
        }
        return (Infinite) remembered;
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label): remembered; its value is the target. */
    public static TransitionValue animateFloat(Infinite transition, float initialValue, float targetValue,
            Repeating animationSpec, String label, Composer composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TransitionValue(initialValue, targetValue);
            composer.updateRememberedValue(remembered);
        }
        TransitionValue value = (TransitionValue) remembered;
        value.update(initialValue, targetValue);
        return value;
    }

    /** Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec. */
    public static final class Repeating implements AnimationSpec<Object> {
        public final AnimationSpec<?> animation;

        public Repeating(AnimationSpec<?> animation) {
            this.animation = animation;
        }
    }

    /** Stand-in for androidx.compose.animation.core.InfiniteTransition. */
    public static final class Infinite {
        public final String label;

        public Infinite(String label) {
            this.label = label;
        }
    }
}
