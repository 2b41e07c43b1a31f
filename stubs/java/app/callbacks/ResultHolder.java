package app.callbacks;

/** Stand-in for a library class. */
public final class ResultHolder {
}
