package ranges;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/** Stand-in under an invented name for kotlin.ranges.IntProgressionIterator: hasMore is hasNext, read directly. */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean hasMore;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value != this.finalElement) {
            this.next = value + this.step;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }
}
