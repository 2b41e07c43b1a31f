package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Stand-in for kotlinx.coroutines' JobKt: cancel(context, cause) cancels the Job of the context (cause may be null). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
