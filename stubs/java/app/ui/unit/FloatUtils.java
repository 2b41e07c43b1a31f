package app.ui.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.Dp.equals-impl: floatsEqual compares two dp values. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
