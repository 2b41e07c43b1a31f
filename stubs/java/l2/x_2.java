package l2;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in under an R8 name for androidx.compose.runtime.DisposableEffectResult: a is dispose. */
public interface x_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
