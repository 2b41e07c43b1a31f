package input;

/** Stand-in for a library class. */
public final class CoroutineHost {
}
