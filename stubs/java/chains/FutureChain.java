package chains;

/** Stand-in for a library class. */
public final class FutureChain {
}
