package f8;

/** Stand-in for kotlin.collections.ArrayDeque (misnamed). */
public final class ErrorCache {
}
