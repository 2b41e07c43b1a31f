package c9;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines.BuildersKt.launch under a second name: r hands on to z_2.r. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return z_2.r(scope, context, block, mask);
    }
}
