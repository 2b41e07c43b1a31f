package x8;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/** Stand-in under an R8 name for kotlin.ranges.IntProgressionIterator: S is hasNext, read directly by the callers. */
public final class c_2 extends IntIterator {
    public final int Q;
    public final int R;
    public boolean S;
    public int T;

    public c_2(int first, int last, int step) {
        this.Q = step;
        this.R = last;
        this.S = step > 0 ? first <= last : first >= last;
        this.T = this.S ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.S;
    }

    @Override
    public int nextInt() {
        int value = this.T;
        if (value != this.R) {
            this.T = value + this.Q;
        } else {
            if (!this.S) {
                throw new NoSuchElementException();
            }
            this.S = false;
        }
        return value;
    }
}
