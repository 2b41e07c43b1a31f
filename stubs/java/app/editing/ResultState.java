package app.editing;

/** Stand-in for a library class. */
public final class ResultState {
}
