package app.seek;

/** Stand-in under an R8 name for a class of compose internal in renamed package (by usage context). */
public final class k0_2 {
}
