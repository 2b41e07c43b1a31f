package units;

/** Stand-in under an invented name for androidx.compose.ui.unit.TextUnitKt: of is sp (see unit.TextUnits). */
public final class FontSize {
    private FontSize() {
    }

    public static long of(int value) {
        return unit.TextUnits.sp(value);
    }

    public static long of(float value) {
        return unit.TextUnits.sp(value);
    }
}
