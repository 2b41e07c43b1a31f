package lambda;

/** Stand-in for a library class. */
public final class ComposableBlocks {
}
