package app.text;

/** Stand-in under an invented name for androidx.compose.foundation.text.selection.Selection: start and end anchors (offset, selectable id). */
public final class TextSelection {
    public final Anchor start;
    public final Anchor end;

    public TextSelection(Anchor start, Anchor end) {
        this.start = start;
        this.end = end;
    }

    /** Selection.AnchorInfo: offset in the text of the selectable selectableId. */
    public static final class Anchor {
        public final int offset;
        public final long selectableId;

        public Anchor(int offset, long selectableId) {
            this.offset = offset;
            this.selectableId = selectableId;
        }
    }
}
