package app.collections;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10). */
public final class ListUtil {
    private ListUtil() {
    }

    public static int sizeOrDefault(Iterable items) {
        return f8.o_2.d0(items);
    }
}
