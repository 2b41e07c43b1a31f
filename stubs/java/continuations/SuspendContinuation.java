package continuations;

/** Stand-in under an invented name for kotlin.coroutines.Continuation: the real interface under this name. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation {
}
