package m4;

/** Stand-in under an R8 name for androidx.compose.ui.text.ParagraphIntrinsicInfo: a intrinsics, b start, c end. */
public final class s_2 {
    public final t_2 a;
    public final int b;
    public final int c;

    public s_2(t_2 intrinsics, int start, int end) {
        this.a = intrinsics;
        this.b = start;
        this.c = end;
    }
}
