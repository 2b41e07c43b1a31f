package collections;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10): d0 and collectionSize. */
public final class ListUtil {
    private ListUtil() {
    }

    public static int d0(Iterable items) {
        return f8.o_2.d0(items);
    }

    public static int collectionSize(Iterable items) {
        return f8.o_2.d0(items);
    }
}
