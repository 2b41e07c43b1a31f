package app.math;

/** Stand-in under an invented name for kotlin.math.MathKt: roundToInt hands on to it. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
