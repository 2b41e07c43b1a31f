package concurrent;

/** Stand-in under an invented name for CallbackToFutureAdapter.Completer with complete/fail as set/setException. */
public class Completer extends futures.Completer {
    public final boolean complete(Object value) {
        return set(value);
    }

    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
