package icons;

/** Stand-in for a library class. */
public final class CoroutineUtils {
}
