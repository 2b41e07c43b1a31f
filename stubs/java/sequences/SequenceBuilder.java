package sequences;

/** Stand-in for a library class. */
public final class SequenceBuilder {
}
