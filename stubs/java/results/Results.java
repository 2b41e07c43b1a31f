package results;

/** Stand-in under an invented name for kotlin.ResultKt: failure is createFailure (the real kotlin.Result.Failure). */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
