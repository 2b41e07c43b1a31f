package callbackfuture;

/** Stand-in under an invented name for CallbackToFutureAdapter.Completer: a thin subclass of futures.Completer. */
public class Completer extends futures.Completer {
}
