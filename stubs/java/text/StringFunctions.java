package text;

/** Stand-in under an invented name for kotlin.text.StringsKt: trim(CharSequence). */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
