package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: checkParameter is checkNotNullParameter,
 * checkExpression is checkNotNullExpressionValue; each member hands on to the real one.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
