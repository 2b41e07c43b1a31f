/*
 * ImuHealth value carrying a generation and a delay in milliseconds, compared and hashed on both.
 */
package app.records;

public final class WatchStop implements ImuHealth {
    public final int generation;
    public final long delayMilliseconds;

    /**
     * Arguments come as delay first, then generation, the reverse of the field order.
     */
    public WatchStop(long j, int i) {
        this.generation = i;
        this.delayMilliseconds = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchStop)) {
            return false;
        }
        WatchStop stop = (WatchStop) other;
        if (this.generation != stop.generation) {
            return false;
        }
        return this.delayMilliseconds == stop.delayMilliseconds;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.generation);
        // Standard 31 fold: the generation hash times 31 plus the delay's Long.hashCode, which
        // combines its high and low 32 bits.
        return (hash * 31) + Long.hashCode(this.delayMilliseconds);
    }

    @Override
    public final String toString() {
        return "WatchStop(generation=" + this.generation + ", delayMilliseconds=" + this.delayMilliseconds + ")";
    }
}
