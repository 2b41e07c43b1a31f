package f8;

/** Stand-in under an R8 name for kotlin.collections.CollectionsKt__IterablesKt: d0 is collectionSizeOrDefault(10). */
public final class o_2 {
    private o_2() {
    }

    public static int d0(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
