package c1;

import androidx.compose.animation.core.TweenSpec;

/**
 * Stand-in under an R8 name for androidx.compose.animation.core.AnimationSpecKt: r spring$default(dampingRatio,
 * stiffness, visibilityThreshold, mask), s tween$default(durationMillis, easing, mask). They settle at once.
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
}
