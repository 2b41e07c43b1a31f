package app.ui.layout;

/** Stand-in for an enum of compose internal in renamed package (by usage context). */
public enum y_2 {
    Cursor, SelectionStart, SelectionEnd
}
