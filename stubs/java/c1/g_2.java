package c1;

/** Stand-in under an R8 name for androidx.compose.animation.core.AnimateAsStateKt: a animateFloatAsState (at once). */
public final class g_2 {
    private g_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, ...): a remembered State holding the target. */
    public static l2.m2_2 a(float targetValue, Object animationSpec, l2.f0_2 composer, int changed, int defaults) {
        return animation.AnimatedValues.animateFloat(targetValue,
                (androidx.compose.animation.core.AnimationSpec<?>) animationSpec, null, composer, changed);
    }
}
