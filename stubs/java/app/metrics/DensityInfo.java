package app.metrics;

/** An int constant read (and unused) where the text cursor is drawn: ZERO. */
public final class DensityInfo {
    public static final int ZERO = 0;

    private DensityInfo() {
    }
}
