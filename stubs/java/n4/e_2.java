package n4;

/** Stand-in under an R8 name for androidx.compose.ui.text.android.BidiRun: a start, b end, c isRtl. */
public final class e_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public e_2(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
