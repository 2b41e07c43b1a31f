package x8;

/**
 * Stand-in under an R8 name for kotlin.ranges.IntRange: a real kotlin.ranges.IntProgression (step 1) whose
 * iterator is x8.c_2; b_2(IntProgression) hands on to a real range (e.g. RangesKt.until's IntRange).
 */
public final class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public b_2(kotlin.ranges.IntProgression range) {
        super(range.getFirst(), range.getLast(), range.getStep());
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
