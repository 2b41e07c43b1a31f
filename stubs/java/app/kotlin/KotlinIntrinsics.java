package app.kotlin;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in under an invented name for kotlin.jvm.internal.Intrinsics; each member hands on to the real one. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
