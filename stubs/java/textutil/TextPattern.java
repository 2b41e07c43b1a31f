package textutil;

/** Stand-in for a library class. */
public final class TextPattern {
}
