package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.MultiParagraph, over the android.text.Layout of the laid-out
 * text: d getLineForOffset, f getLineTop, b getLineBottom, lineLeft/lineRight getLineLeft/getLineRight.
 */
public final class p_2 {
    public final android.text.Layout layout;

    public p_2(android.text.Layout layout) {
        this.layout = layout;
    }

    public int d(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float f(int line) {
        return layout.getLineTop(line);
    }

    public float b(int line) {
        return layout.getLineBottom(line);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }
}
