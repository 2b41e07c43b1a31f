package app.ui.compose.lambda;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under another name: composableLambda is rememberComposableLambda (v2.j_2.d). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableContent.of(v2.j_2.d(key, block, composer));
    }
}
