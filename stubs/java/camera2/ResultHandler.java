package camera2;

/** Stand-in for a library class. */
public final class ResultHandler {
}
