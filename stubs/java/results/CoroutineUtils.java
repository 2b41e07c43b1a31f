package results;

/** Stand-in under an invented name for kotlin.ResultKt: checkResult is throwOnFailure. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
