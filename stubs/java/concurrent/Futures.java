package concurrent;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

import listenable.ListenableFuture;

/** Stand-in under an invented name for CallbackToFutureAdapter.getFuture: create hands a completer to the resolver and returns its future. */
public final class Futures {
    private Futures() {
    }

    public static ListenableFuture create(Resolver resolver) {
        Completer completer = new Completer();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return new CompleterFuture(completer.future);
    }
}
