package app.coroutines;

import kotlin.ResultKt;
import kotlin.math.MathKt;

/**
 * Stand-in under an invented name for a holder into which R8 merged unrelated statics: kotlin.math.MathKt
 * (roundToInt) and kotlin.ResultKt (report and failure are createFailure, the failed result of a runCatching
 * block). Some of the app's classes extend it (R8 made it their common base), so it is open with no state.
 */
public class CoroutineUtils {
    public CoroutineUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** createFailure(exception): runCatching's failed result, which the caller may drop. */
    public static Object report(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** createFailure(exception). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
