package results;

/** Stand-in under an invented name for kotlin.ResultKt: failure is createFailure (the real kotlin.Result.Failure). */
public final class Results {
    private Results() {
    }

    public static java.io.Serializable failure(Throwable exception) {
        return (java.io.Serializable) kotlin.ResultKt.createFailure(exception);
    }
}
