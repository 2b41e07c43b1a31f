package capture;

/** Stand-in for a library class. */
public final class ResultHandler {
}
