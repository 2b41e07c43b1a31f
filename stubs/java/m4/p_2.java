package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.MultiParagraph, over the android.text.Layout of the laid-out
 * text: d getLineForOffset, f getLineTop, b getLineBottom, lineLeft/lineRight getLineLeft/getLineRight; fields a the
 * intrinsics, d the width and e the height.
 */
public final class p_2 {
    public final android.text.Layout layout;

    /** MultiParagraph.intrinsics (null when built over a layout). */
    public final t_2 a;

    /** MultiParagraph.width, px. */
    public final float d;

    /** MultiParagraph.height, px. */
    public final float e;

    public p_2(android.text.Layout layout) {
        this.layout = layout;
        this.a = null;
        this.d = layout.getWidth();
        this.e = layout.getHeight();
    }

    /**
     * MultiParagraph(intrinsics, constraints, maxLines, overflow): the paragraphs laid out one under another at the
     * constraints' maximum width (their widest line where that is unbounded), up to maxLines lines in all; layout is
     * the first paragraph's.
     */
    public p_2(t_2 intrinsics, long constraints, int maxLines, int overflow) {
        // The overflow argument is ignored, so lines past maxLines are cut without an ellipsis,
        // whereas Compose's MultiParagraph ellipsizes for TextOverflow.Ellipsis.
        this.a = intrinsics;
        int maxWidth = y4.a_2.h(constraints);
        int width = maxWidth == y4.a_2.INFINITY ? (int) Math.ceil(intrinsics.c()) : maxWidth;
        android.text.Layout first = null;
        float height = 0f;
        int lines = 0;
        for (u4.c_2 paragraph : paragraphsOf(intrinsics)) {
            if (lines >= maxLines) {
                break;
            }
            android.text.StaticLayout laidOut = android.text.StaticLayout.Builder
                    .obtain(paragraph.text, 0, paragraph.text.length(), paragraph.paint, Math.max(0, width))
                    .setMaxLines(maxLines - lines)
                    .build();
            if (first == null) {
                first = laidOut;
            }
            height += laidOut.getHeight();
            lines += laidOut.getLineCount();
        }
        // Only the first paragraph's layout is kept, so d, f, b, lineLeft and lineRight see that
        // paragraph alone, unlike Compose, which maps offsets and lines across all paragraphs.
        this.layout = first;
        this.d = width;
        this.e = height;
    }

    /**
     * The paragraphs' intrinsics: the one paragraph, or the infoList of a MultiParagraphIntrinsics (the first commit's
     * R8-merged Kotlin class androidx.lifecycle.b1_2, its U: ParagraphIntrinsicInfo s_2 items, a the paragraph).
     */
    private static java.util.List<u4.c_2> paragraphsOf(t_2 intrinsics) {
        if (intrinsics instanceof u4.c_2) {
            return java.util.Collections.singletonList((u4.c_2) intrinsics);
        }
        java.util.List<u4.c_2> paragraphs = new java.util.ArrayList<>();
        for (Object info : (java.util.List<?>) ((androidx.lifecycle.b1_2) intrinsics).U) {
            paragraphs.add((u4.c_2) ((s_2) info).a);
        }
        return paragraphs;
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
