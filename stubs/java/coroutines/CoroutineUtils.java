package coroutines;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

/**
 * Stand-in under an invented name for a holder into which R8 merged unrelated statics: kotlin.ResultKt
 * (logError, r and createFailure are createFailure, the failed result of a runCatching block, which callers may
 * drop) and kotlin.collections.SetsKt (checkAll is setOf(elements)).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object logError(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Set checkAll(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
