package support;

import java.util.List;

/** Stand-in under an invented name for Kotlin stdlib helpers: createFailure is kotlin.ResultKt.createFailure, listOfOne is kotlin.collections.CollectionsKt.listOf(element). */
public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
