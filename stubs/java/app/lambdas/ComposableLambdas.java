package app.lambdas;

/** Stand-in for a library class. */
public final class ComposableLambdas {
}
