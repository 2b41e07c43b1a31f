package components;

/** Stand-in for a library class. */
public final class ResultRelay {
}
