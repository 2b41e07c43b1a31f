package text;

/** Stand-in under an invented name for kotlin.text.StringsKt (StringNumberConversions): toIntOrNull. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
