package app.coroutine;

/** Stand-in for a library class. */
public final class CoroutineLauncher {
}
