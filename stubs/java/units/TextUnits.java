package units;

/** Stand-in under an invented name for androidx.compose.ui.unit.TextUnitKt: sp (see unit.TextUnits). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return unit.TextUnits.sp(value);
    }

    public static long sp(float value) {
        return unit.TextUnits.sp(value);
    }
}
