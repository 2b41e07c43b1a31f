package app.common.ranges;

/** Stand-in under an invented name for kotlin.ranges.RangesKt: until(start, end) is the range start..end-1 (first, last). */
public final class MathUtil {
    private MathUtil() {
    }

    public static Range until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new Range(1, 0) : new Range(start, end - 1);
    }

    /** kotlin.ranges.IntRange: first and last (empty when last < first). */
    public static final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public String toString() {
            return first + ".." + last;
        }
    }
}
