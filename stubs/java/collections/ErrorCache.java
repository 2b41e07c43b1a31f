package collections;

/** Stand-in for a library class. */
public final class ErrorCache {
}
