package app.util;

/**
 * Stand-in under an invented name for kotlin.ResultKt: failureOf and failure are createFailure (the real
 * kotlin.Result.Failure), throwIfFailure is throwOnFailure. (resolveVideoHost, merged here by R8, is the app's own.)
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
