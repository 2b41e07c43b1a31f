package sets;

/** Stand-in for a library class. */
public final class IndexedSet {
}
