package unit;

/**
 * Stand-in under an invented name for androidx.compose.ui.unit.TextUnitKt: sp packs a TextUnit (the unit type
 * Sp, 1L << 32, in the high word and the float bits in the low word).
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(double value) {
        return sp((float) value);
    }

    public static long sp(int value) {
        return sp((float) value);
    }
}
