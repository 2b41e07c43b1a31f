package ranges;

/**
 * Stand-in under an invented name for kotlin.ranges.IntProgression: a real kotlin.ranges.IntProgression
 * (IntProgression.fromClosedRange computes the last element) whose iterator is ranges.IntProgressionIterator.
 */
public final class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
