package animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.Animatable of a Float (Animatable(0f)): value()
 * is the current value, held in snapshot state so readers recompose; animateTo settles at the target at once.
 */
public final class FloatAnimatable {
    private final MutableState<Object> value;
    private final MutableState<Object> target;

    public FloatAnimatable(float initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.target = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The current value (a Float). */
    public Object value() {
        return value.getValue();
    }

    /** The target value (a Float). */
    public Object targetValue() {
        return target.getValue();
    }

    /** isRunning: never (animations settle at once). */
    public boolean isRunning() {
        return false;
    }

    /** snapTo(target). */
    public Object snapTo(Object targetValue, Continuation<?> continuation) {
        target.setValue(targetValue);
        value.setValue(targetValue);
        return e8.n_2.a;
    }

    /** animateTo(target, spec, initialVelocity, block): settles at the target at once; block runs once. */
    public Object animateTo(Object targetValue, Object animationSpec, Object initialVelocity,
            kotlin.jvm.functions.Function1 block, Continuation<?> continuation) {
        // The library's animateTo suspends until the animation ends and returns an
        // AnimationResult; here it returns e8.n_2.a without suspending.
        snapTo(targetValue, continuation);
        if (block != null) {
            block.invoke(this);
        }
        return e8.n_2.a;
    }

    /** animateTo(target, spec). */
    public Object animateTo(Object targetValue, Object animationSpec, Continuation<?> continuation) {
        return animateTo(targetValue, animationSpec, null, null, continuation);
    }

    /** stop(): nothing runs. */
    public Object stop(Continuation<?> continuation) {
        return e8.n_2.a;
    }
}
