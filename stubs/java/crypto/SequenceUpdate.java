package crypto;

/** Stand-in for a library class. */
public final class SequenceUpdate {
}
