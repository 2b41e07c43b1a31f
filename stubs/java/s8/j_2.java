package s8;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in under an R8 name for kotlin.jvm.internal.Intrinsics: g is checkNotNullParameter, c is areEqual, f is checkNotNullExpressionValue, d is checkNotNull; each member hands on to the real one. */
public final class j_2 {
    private j_2() {
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
