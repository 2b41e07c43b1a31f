package app.compose;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.runtime.internal.ComposableLambdaKt: invokeComposable is rememberComposableLambda(key, tracked = true, block). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static RetainedState invokeComposable(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        // Any other remembered value is replaced here, where rememberComposableLambda casts it.
        if (!(value instanceof RetainedState)) {
            value = new RetainedState(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((RetainedState) value).setBlock(block);
        }
        return (RetainedState) value;
    }
}
