package kotlintext;

import kotlin.text.StringsKt;

/** Stand-in under an invented name for kotlin.text.StringsKt.toLongOrNull. */
public final class TextParsing {
    private TextParsing() {
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
