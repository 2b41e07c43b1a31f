package app.seek;

/** Stand-in under an R8 name for a class of compose internal in renamed package (by usage context). */
public final class k0_2 {
    /** Set when the owner is disposed: the loop stops at its next turn. */
    public boolean f;
}
