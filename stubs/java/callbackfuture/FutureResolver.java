package callbackfuture;

/** Stand-in under an invented name for CallbackToFutureAdapter.Resolver: attach is attachCompleter (returns a tag). */
public interface FutureResolver {
    Object attach(Completer completer);
}
