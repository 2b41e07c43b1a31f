package lambdas;

/** Stand-in for a library class. */
public final class IndexedFunction {
}
