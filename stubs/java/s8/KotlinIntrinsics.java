package s8;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: d is checkNotNull; each member hands on to the real one. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
