package strings;

/** Stand-in under an invented name for R8's outlined StringBuilder chains: a StringBuilder with five parts appended. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    public static StringBuilder build(String first, String second, String third, String fourth, String fifth) {
        return newBuilder(first, second, third, fourth, fifth);
    }
}
