package kotlintext;

/** Stand-in for a library class. */
public final class TextPattern {
}
