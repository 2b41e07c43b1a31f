package v2;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under another name: d is rememberComposableLambda (j_2.d). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static e_2 d(int key, Object block, Composer composer) {
        return j_2.d(key, block, composer);
    }
}
