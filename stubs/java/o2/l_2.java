package o2;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.ui.unit.TextUnitKt (l is Int.sp, k Double.sp) with a content
 * wrapper merged in (b calls its content, a Function2, in place).
 */
public final class l_2 {
    private l_2() {
    }

    /** Int.sp: the packed TextUnit. */
    public static long l(int value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(0x100000000L, (float) value);
    }

    /** Double.sp: the packed TextUnit. */
    public static long k(double value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(0x100000000L, (float) value);
    }

    /** Float.sp. */
    public static long sp(float value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(0x100000000L, value);
    }

    /** Double.em. */
    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(0x200000000L, (float) value);
    }

    /** A wrapper that only composes its content (a Function2 of composer and changed). */
    public static void b(Object content, Composer composer, int changed) {
        androidx.compose.material3.MaterialViews.invokeContent(content, null, composer);
    }

    /** Releases the wrapper on dispose; it holds no resources of its own. */
    public void B() {
    }
}
