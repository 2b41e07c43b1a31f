package v2;

import androidx.compose.runtime.Composer;

/** Stand-in under an R8 name for androidx.compose.runtime.internal.ComposableLambdaKt: d is rememberComposableLambda. */
public final class j_2 {
    private j_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the remembered lambda, given the current block. */
    public static e_2 d(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        e_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new e_2(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (e_2) remembered;
        }
        lambda.update(block);
        return lambda;
    }
}
