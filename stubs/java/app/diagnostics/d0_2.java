package app.diagnostics;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection.Selection: a the start anchor, b the end
 * anchor, c handlesCrossed.
 */
public final class d0_2 {
    /**
     * No equals here, where Selection, a data class, compares start, end and handlesCrossed.
     */
    public final Anchor a;
    public final Anchor b;
    public final boolean c;

    public d0_2(Anchor start, Anchor end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }

    /** Selection.AnchorInfo: a the text direction, b the offset in the selectable's text, c the selectable's id. */
    public static final class Anchor {
        public final Object a;
        public final int b;
        public final long c;

        public Anchor(Object direction, int offset, long selectableId) {
            this.a = direction;
            this.b = offset;
            this.c = selectableId;
        }
    }
}
