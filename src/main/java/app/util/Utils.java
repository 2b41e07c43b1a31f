/*
 * Static Java helpers for a one-element list and a Kotlin Result failure value.
 */
package app.util;

import java.util.Collections;
import java.util.List;

/** Small helpers of app.compose.bridge.DefaultValueProvider: listOf (a one-element list), failureOf (Result.failure's value). */
public final class Utils {
    private Utils() {
    }

    public static List listOf(Object element) {
        // singletonList is immutable; add or set throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
