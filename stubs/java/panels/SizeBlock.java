package panels;

import androidx.compose.runtime.MutableFloatState;

/**
 * Stand-in under an invented name for an R8-merged Compose lambda class (kind selects the body): 4 is an
 * onSizeChanged callback that stores the new width (px, from the packed IntSize) in the float state.
 */
public final class SizeBlock implements functions.Callback {
    public final MutableFloatState state;
    public final int kind;

    public SizeBlock(MutableFloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 4) {
            throw new IllegalStateException("SizeBlock kind " + kind);
        }
        long packed = ((Number) size).longValue();
        state.setFloatValue((float) (int) (packed >> 32));
        return kotlin.Unit.INSTANCE;
    }
}
