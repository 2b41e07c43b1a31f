package app.compose.internal;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in under an invented name for kotlin.text.StringsKt: isBlank, contains(char), take, split/c0 (char delimiters). */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return a9.h_2.c0(text, delimiters, limit, mask);
    }

    public static List c0(CharSequence text, char[] delimiters, int limit, int mask) {
        return a9.h_2.c0(text, delimiters, limit, mask);
    }

    /** The one-argument form groups a hub id in fours, as a9.h_2.P. */
    public static List split(CharSequence text) {
        return a9.h_2.P(text);
    }
}
