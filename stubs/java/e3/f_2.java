package e3;

/** Stand-in under an R8 name for a pointer-hit Modifier.Node of androidx.compose.ui: g0 its size (packed IntSize). */
public class f_2 extends b3.q_2 {
    public long g0;
}
