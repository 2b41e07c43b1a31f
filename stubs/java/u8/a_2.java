package u8;

import java.util.List;

/**
 * Stand-in under an R8 name for a holder of R8-merged statics: a0 is kotlin.ResultKt.throwOnFailure, r is
 * createFailure, L/M are listOf, D is lastIndex, Z is throwIndexOverflow, K is Char.isWhitespace, U is
 * Float.toRawBits, I/b0 are the androidx.tracing checks, E/A/z are Material icon getters (o3.f_2 ImageVector)
 * and c/f cache icons built by the callers; l, m, n, o are the playback statistics fields.
 */
public class a_2 {
    /** Cached Icons.Filled.FavoriteBorder, built by the caller. */
    public static o3.f_2 c;
    /** Cached Icons.Filled.Share, built by the caller. */
    public static o3.f_2 f;
    private static o3.f_2 playArrow;
    private static o3.f_2 check;
    private static o3.f_2 arrowBack;

    public static boolean l;
    public static boolean m;
    public static double n;
    public static int o = 30;

    protected a_2() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void a0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the real Result.Failure, so real coroutines and instanceof checks agree. */
    public static kotlin.Result.Failure r(Throwable exception) {
        return (kotlin.Result.Failure) kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.collections.CollectionsKt.listOf(element). */
    public static List L(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections.CollectionsKt.listOf(vararg elements). */
    public static List M(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** kotlin.collections.CollectionsKt.getLastIndex. */
    public static int D(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** kotlin.collections.CollectionsKt.throwIndexOverflow. */
    public static void Z() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.text.CharsKt.isWhitespace. */
    public static boolean K(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** Float.toRawBits. */
    public static int U(float value) {
        return Float.floatToRawIntBits(value);
    }

    /** androidx.tracing.Trace.isEnabled. */
    public static boolean I() {
        return android.os.Trace.isEnabled();
    }

    /** androidx.tracing.Trace.truncatedTraceSectionLabel: at most 127 characters. */
    public static String b0(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** The text form of a value (its data-class toString). */
    public static String v(Object value) {
        return String.valueOf(value);
    }

    /** Icons.Filled.PlayArrow. */
    public static o3.f_2 E() {
        o3.f_2 icon = playArrow;
        if (icon != null) {
            return icon;
        }
        o3.e_2 builder = new o3.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(8.0F, 5.0F);
        path.j(0.0F, 14.0F);
        path.j(11.0F, -7.0F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        icon = builder.b();
        playArrow = icon;
        return icon;
    }

    /** Icons.Filled.Check. */
    public static o3.f_2 A() {
        o3.f_2 icon = check;
        if (icon != null) {
            return icon;
        }
        o3.e_2 builder = new o3.e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(9.0F, 16.17F);
        path.i(4.83F, 12.0F);
        path.j(-1.42F, 1.41F);
        path.i(9.0F, 19.0F);
        path.i(21.0F, 7.0F);
        path.j(-1.41F, -1.41F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        icon = builder.b();
        check = icon;
        return icon;
    }

    /** Icons.Filled.ArrowBack. */
    public static o3.f_2 z() {
        o3.f_2 icon = arrowBack;
        if (icon != null) {
            return icon;
        }
        o3.e_2 builder = new o3.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(20.0F, 11.0F);
        path.i(7.83F, 11.0F);
        path.j(5.59F, -5.59F);
        path.i(12.0F, 4.0F);
        path.j(-8.0F, 8.0F);
        path.j(8.0F, 8.0F);
        path.j(1.41F, -1.41F);
        path.i(7.83F, 13.0F);
        path.i(20.0F, 13.0F);
        path.j(0.0F, -2.0F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        icon = builder.b();
        arrowBack = icon;
        return icon;
    }
}
