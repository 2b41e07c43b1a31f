package app.coroutine;

/** Stand-in for a library interface. */
public interface CoroutineScope {
}
