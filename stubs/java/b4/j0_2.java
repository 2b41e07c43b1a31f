package b4;

/**
 * Stand-in under an R8 name for a merged Function0 of androidx.compose.ui.node (kind 7: the bounds to bring into view,
 * the bounds provider's rectangle).
 */
public final class j0_2 implements r8.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public j0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object a() {
        if (a == 7) {
            return ((r8.a_2) b).a();
        }
        throw new IllegalStateException("unknown lambda kind " + a);
    }
}
