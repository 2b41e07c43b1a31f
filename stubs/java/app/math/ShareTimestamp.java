package app.math;

/** Stand-in for androidx.compose.ui.unit.TextUnitKt under another name (as o2.l_2): sp is Int.sp, em Double.em. */
public final class ShareTimestamp {
    private ShareTimestamp() {
    }

    public static long sp(int value) {
        return o2.l_2.l(value);
    }

    public static long em(double value) {
        return o2.l_2.em(value);
    }
}
