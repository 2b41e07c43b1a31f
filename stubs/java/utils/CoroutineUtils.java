package utils;

import app.callbacks2.ActionBuilder;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt's list builder pair: create is createListBuilder, toList is build. */
public final class CoroutineUtils {
    public static ActionBuilder create() {
        return new ActionBuilder();
    }

    /** The built list is read-only, like buildList's result. */
    public static List toList(ActionBuilder builder) {
        return Collections.unmodifiableList(builder);
    }
}
