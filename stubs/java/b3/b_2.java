package b3;

/** Stand-in under an R8 name for androidx.compose.ui.Alignment.Companion: the standard alignments. */
public final class b_2 {
    public static final i_2 Q = new i_2(-1.0f, -1.0f);
    public static final i_2 R = new i_2(0.0f, -1.0f);
    public static final i_2 S = new i_2(1.0f, -1.0f);
    public static final i_2 T = new i_2(-1.0f, 0.0f);
    public static final i_2 U = new i_2(0.0f, 0.0f);
    public static final i_2 V = new i_2(1.0f, 0.0f);
    public static final i_2 W = new i_2(-1.0f, 1.0f);
    public static final i_2 X = new i_2(0.0f, 1.0f);
    public static final i_2 Y = new i_2(1.0f, 1.0f);
    public static final h_2 Z = new h_2(-1.0f);
    public static final h_2 a0 = new h_2(0.0f);
    public static final h_2 b0 = new h_2(1.0f);
    public static final g_2 c0 = new g_2(-1.0f);
    public static final g_2 d0 = new g_2(0.0f);
    public static final g_2 e0 = new g_2(1.0f);

    private b_2() {
    }
}
