package app.compose.internal;

/** Stand-in under an R8 name for kotlin.text.StringsKt: M is startsWith(prefix, ignoreCase), as a9.o_2. */
public final class o_2 {
    private o_2() {
    }

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return a9.o_2.M(text, prefix, ignoreCase);
    }
}
