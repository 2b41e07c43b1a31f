package app.compose.internal;

/** Stand-in under an invented name for kotlin.text.StringsKt: sameText is equals(ignoreCase = true), startsWith(prefix, ignoreCase). */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean sameText(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
