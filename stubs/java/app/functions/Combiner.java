package app.functions;

/** Stand-in for a library class. */
public final class Combiner {
}
