package c1;

/** Stand-in under an R8 name for androidx.compose.animation.core.AnimateAsStateKt: a animateDpAsState (at once). */
public final class g_2 {
    private g_2() {
    }

    /** animateDpAsState(targetValue, animationSpec, ...): a State holding the target Dp (y4.f_2). */
    public static l2.m2_2 a(float targetValue, Object animationSpec, l2.f0_2 composer, int changed, int defaults) {
        l2.m2_2 value = animation.AnimatedValues.animateFloat(targetValue,
                (androidx.compose.animation.core.AnimationSpec<?>) animationSpec, null, composer, changed);
        return l2.p_2.p(() -> new y4.f_2(((Number) value.getValue()).floatValue()));
    }
}
