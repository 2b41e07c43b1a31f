package collections;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10). */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable items) {
        return f8.o_2.d0(items);
    }
}
