package app.random;

/** Stand-in for a library class: holds the shared random source (instance). */
public final class RandomHolder {
    public static final RandomSource instance = new RandomSource();
}
