package lambda;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under another name: remember is
 * rememberComposableLambda(key, tracked = true, block), as v2.j_2.d, giving the lambda under the name ComposableBlock.
 */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda(key, true, block): the remembered lambda, its block replaced by this one. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
        }
        lambda.update(block);
        return lambda;
    }
}
