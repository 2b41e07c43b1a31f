package app.diagnostics;

/** Stand-in for an enum of compose internal in renamed package (by usage context). */
public enum y0_2 {
    Left, Middle, Right
}
