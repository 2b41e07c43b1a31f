package app.diagnostics;

/** Stand-in under an R8 name for a class of compose internal in renamed package (by usage context). */
public final class d0_2 {
}
