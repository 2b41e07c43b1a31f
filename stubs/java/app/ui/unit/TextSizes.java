package app.ui.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.TextUnitKt: sp(value) is the packed TextUnit (o2.l_2.l). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return o2.l_2.l(value);
    }
}
