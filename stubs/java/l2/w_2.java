package l2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.DisposableEffectImpl: runs the effect (given a y_2 scope)
 * when remembered, and disposes its result when forgotten.
 */
public final class w_2 implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public w_2(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.onDispose = (DisposableEffectResult) effect.invoke(y_2.a);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = this.onDispose;
        if (result != null) {
            result.dispose();
        }
        this.onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
