package c1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

/**
 * Stand-in under an R8 name for androidx.compose.animation.core.Animatable (of a boxed Offset, h3.b_2): it hands on
 * to the Animatable stand-in a. c is animateTo$default (mask bit 4: no initial velocity; the frame block is left
 * out), which settles at the target at once.
 */
public final class d_2 {
    public final Animatable<Object, Object> a;

    public d_2(Object initialValue) {
        this.a = new Animatable<>(initialValue);
    }

    public static Object c(d_2 animatable, Object targetValue, AnimationSpec animationSpec, Object initialVelocity,
            Continuation continuation, int mask) {
        // In Compose, a left-out spec (mask bit 2) becomes the Animatable's default spring spec
        // and a left-out velocity becomes its current velocity; here the given spec is passed on
        // unchanged and a left-out velocity is null.
        return animatable.a.animateTo(targetValue, animationSpec, (mask & 4) != 0 ? null : initialVelocity, null,
                continuation);
    }
}
