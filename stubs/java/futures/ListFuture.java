package futures;

/** Stand-in under an invented name for CameraX's ListFuture (all of several futures): settled through its attached completer. */
public class ListFuture extends FutureChain {
}
