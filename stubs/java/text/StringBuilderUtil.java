package text;

/** Stand-in under an invented name for the R8 string-concat helper: builder appends its five parts to a new StringBuilder. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
