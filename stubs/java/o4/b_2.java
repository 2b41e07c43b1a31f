package o4;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in under an R8 name for a holder into which R8 merged unrelated statics: kotlin.ranges.RangesKt
 * (v/u/w coerceIn for float/double/int, t coerceAtLeast, O until), kotlin.io.CloseableKt (s closeFinally) and
 * androidx.compose.ui.unit.IntOffsetKt (J round: a packed Offset to a packed IntOffset). The composable
 * d(label, modifier, onClick) was not recovered.
 */
public final class b_2 {
    private b_2() {
    }

    public static float v(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double u(double value, double minimumValue, double maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int w(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Comparable t(Comparable value, Comparable minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static x8.b_2 O(int start, int endExclusive) {
        return new x8.b_2(RangesKt.until(start, endExclusive));
    }

    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** round(offset): each float coordinate of the packed Offset rounded to the nearest int. */
    public static long J(long offset) {
        int x = MathKt.roundToInt(Float.intBitsToFloat((int) (offset >> 32)));
        int y = MathKt.roundToInt(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** A composable taking (label, modifier, action); its body was not recovered. */
    public static void d(String label, b3.r_2 modifier, kotlin.jvm.functions.Function0 action, l2.f0_2 composer,
            int changed) {
        throw new UnsupportedOperationException("o4.b_2.d: composable not recovered");
    }
}
