package app.ui.layout;

/** Stand-in under an R8 name for a class of compose internal in renamed package (by usage context). */
public final class d1_2 {
}
