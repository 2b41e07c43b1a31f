package app.common.internal;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in under an invented name for kotlin.jvm.internal.Intrinsics; each member hands on to the real one. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
