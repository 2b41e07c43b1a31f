package a9;

/** Stand-in under an R8 name for kotlin.text.StringsKt (StringsJVM part): M is startsWith(prefix, ignoreCase), O toLongOrNull. */
public final class o_2 {
    private o_2() {
    }

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long O(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
