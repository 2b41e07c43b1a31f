package f8;

/** Stand-in under an invented name for kotlin.collections.ArrayDeque: the deque f8.l_2. */
public final class ErrorCache<E> extends l_2<E> {
}
