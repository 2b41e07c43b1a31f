package lambda;

/**
 * Stand-in under another name for androidx.compose.runtime.internal.ComposableLambdaImpl: the same lambda as
 * v2.e_2 (a real ComposableLambdaImpl of key, tracked and block), under the name AppScreens uses.
 */
public final class ComposableBlock extends v2.e_2 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
