package c1;

import androidx.compose.animation.core.TweenSpec;

/**
 * Stand-in under an R8 name for androidx.compose.animation.core.AnimationSpecKt: r spring$default(dampingRatio,
 * stiffness, visibilityThreshold, mask), s tween$default(durationMillis, easing, mask), i Animatable.animateTo, e animate.
 * They settle at once.
 */
public final class e_2 {
    private e_2() {
    }

    /** spring: mask bit 0 dampingRatio (1), bit 1 stiffness (1500), bit 2 visibilityThreshold (null). */
    public static v0_2 r(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new v0_2((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween: mask bit 1 delay (0), bit 2 easing (default). */
    public static TweenSpec<Object> s(int durationMillis, Object easing, int mask) {
        return animation.Anim.tween(durationMillis, easing, mask);
    }

    /**
     * Animatable.animateTo$default(animatable, target, spec, initialVelocity, block, continuation, mask): animations
     * settle at their target at once, so the value is set to the target and the call returns Unit without suspending.
     */
    public static Object i(m_2 animatable, float targetValue, Object spec, Object initialVelocity, Object block,
            kotlin.coroutines.Continuation continuation, int mask) {
        animatable.b = targetValue;
        animatable.a = targetValue;
        if (block != null) {
            ((kotlin.jvm.functions.Function1) block).invoke(animatable);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * animate$default(initialValue, targetValue, spec, block, continuation, mask) (SuspendAnimationKt): settles at
     * once, so block gets the target value (and zero velocity) and the call returns Unit without suspending.
     */
    public static Object e(float initialValue, float targetValue, Object spec, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation, int mask) {
        block.invoke(targetValue, 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
