package iterators;

/** Stand-in for a library class. */
public final class SequenceCoroutine {
}
