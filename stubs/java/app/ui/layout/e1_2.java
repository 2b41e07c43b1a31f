package app.ui.layout;

/** Stand-in under an R8 name for androidx.compose.foundation.text.UndoManager: e forces the next change into a new undo snapshot. */
public final class e1_2 {
    public boolean e;
}
