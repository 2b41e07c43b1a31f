package m2;

import java.util.Arrays;

/** Stand-in under an R8 name for androidx.compose.runtime.collection.MutableVector: Q the content array, S the size; b add, k removeAt. */
public final class e_2 {
    public Object[] Q;
    public int S;

    public e_2(Object[] content) {
        this.Q = content;
        this.S = 0;
    }

    /** add. */
    public void b(Object element) {
        if (S == Q.length) {
            Q = Arrays.copyOf(Q, Math.max(16, S * 2));
        }
        Q[S++] = element;
    }

    /** removeAt. */
    public Object k(int index) {
        Object removed = Q[index];
        if (index < S - 1) {
            System.arraycopy(Q, index + 1, Q, index, S - index - 1);
        }
        S--;
        Q[S] = null;
        return removed;
    }
}
