package textunit;

/** Stand-in for androidx.compose.ui.unit.TextUnitKt under another name (as o2.l_2): sp is Int.sp. */
public final class UnitsKt {
    private UnitsKt() {
    }

    public static long sp(int value) {
        return o2.l_2.l(value);
    }
}
