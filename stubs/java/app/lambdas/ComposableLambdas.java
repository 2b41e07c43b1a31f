package app.lambdas;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under another name: remember is rememberComposableLambda (v2.j_2.d). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static v2.e_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return v2.j_2.d(key, block, composer);
    }
}
