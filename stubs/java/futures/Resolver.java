package futures;

/** Stand-in under an invented name for CallbackToFutureAdapter.Resolver: attachCompleter returns a tag for the future. */
public interface Resolver {
    Object attachCompleter(Completer completer);
}
