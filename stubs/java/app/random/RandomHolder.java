package app.random;

/** Stand-in for a library class. */
public final class RandomHolder {
}
