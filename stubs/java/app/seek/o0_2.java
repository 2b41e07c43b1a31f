package app.seek;

/** Stand-in under an R8 name for a class of compose internal in renamed package (by usage context). */
public final class o0_2 {
    /** The active handle, cleared (and marked inactive) when the owner is disposed. */
    public l2.n0_2 c;
}
