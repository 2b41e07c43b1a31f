package app.ui.compose.lambda;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for a composable content lambda ((Composer, Int) -> Unit, a Function2); of
 * sees any Function2 (e.g. a v2.e_2 ComposableLambda) as one.
 */
public interface ComposableContent extends Function2 {
    /** The lambda as a ComposableContent (itself when it is one). */
    static ComposableContent of(Function2 lambda) {
        if (lambda instanceof ComposableContent) {
            return (ComposableContent) lambda;
        }
        return new Of(lambda);
    }

    /** A Function2 seen as a ComposableContent: invoke goes to a. */
    final class Of implements ComposableContent {
        public final Function2 a;

        public Of(Function2 lambda) {
            this.a = lambda;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return a.invoke(composer, changed);
        }
    }
}
