package scopes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope under another name: run hands on to c9.z_2.f. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object run(Function2 block, Continuation continuation) {
        return c9.z_2.f(block, continuation);
    }
}
