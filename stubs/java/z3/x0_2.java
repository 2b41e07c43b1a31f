package z3;

/** Stand-in under an R8 name for a CompositionLocal holder of androidx.compose.ui.layout: a the local. */
public final class x0_2 {
    public static final Object a = new Object();

    private x0_2() {
    }
}
