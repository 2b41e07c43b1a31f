/*
 * A deque type that adds peek, which returns the first element or null when empty.
 */
package app.util;

/** A name of kotlin.collections.ArrayDeque (stand-in f8.l_2) used by the app: adds peek, the head or null. */
public class ErrorCache<E> extends f8.l_2<E> {
    public ErrorCache() {
    }

    public E peek() {
        return isEmpty() ? null : get(0);
    }
}
