package a9;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stand-in under an R8 name for kotlin.text.StringsKt: g0 trim, f0 take, X isBlank, P chunked(4) (a hub id or code
 * shown in groups of four), c0 split(char delimiters) and U indexOf(char) with their default masks; each hands on to
 * the real one.
 */
public final class h_2 {
    private h_2() {
    }

    public static CharSequence g0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String f0(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List P(CharSequence text) {
        // The chunk size is fixed at 4 here, where kotlin's chunked takes the size as an argument.
        return StringsKt.chunked(text, 4);
    }

    /** split$default(text, delimiters, ignoreCase = false, limit = 0) as the mask 6 call gives. */
    public static List c0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** indexOf$default(text, char, startIndex = 0, ignoreCase = false). */
    public static int U(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
