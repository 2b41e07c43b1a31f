package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.TextLayoutResult(layoutInput, multiParagraph, size): a the
 * input, b the laid-out paragraphs, c the size (IntSize, width in the high 32 bits, height in the low).
 */
public final class l0_2 {
    public final k0_2 a;
    public final p_2 b;
    public final long c;

    public l0_2(k0_2 layoutInput, p_2 multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }
}
