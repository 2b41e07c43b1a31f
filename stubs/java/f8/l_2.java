package f8;

import java.util.ArrayList;

/**
 * Stand-in under an R8 name for kotlin.collections.ArrayDeque (which is final): a resizable list with the deque
 * ends (addFirst/addLast, removeFirst/removeLast, first/last) as the Kotlin class has them.
 */
public class l_2<E> extends ArrayList<E> {
    public l_2() {
    }

    public void addFirst(E element) {
        // This and removeFirst shift every element, taking linear time; Kotlin's ArrayDeque does
        // both in amortized constant time.
        add(0, element);
    }

    public void addLast(E element) {
        add(element);
    }

    public E removeFirst() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }

    public E removeLast() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size() - 1);
    }

    public E first() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }
}
