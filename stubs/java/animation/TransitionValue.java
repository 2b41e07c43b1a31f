package animation;

/**
 * Stand-in under an invented name for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
 * (what InfiniteTransition.animateFloat returns): state holds the value, which settles at the target value at once.
 */
public final class TransitionValue {
    public final l2.h1_2 state;

    public TransitionValue(Object initialValue, Object targetValue) {
        // initialValue is ignored; Compose instead keeps animating from it to targetValue.
        this.state = new l2.h1_2(targetValue, null);
    }

    public Object getValue() {
        return state.getValue();
    }

    /** updateValues(initial, target, spec): the value moves to the new target at once. */
    public void update(Object initialValue, Object targetValue) {
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            state.setValue(targetValue);
        }
    }
}
