package base;

/** Stand-in under an invented name for the R8 string concatenation helpers (StringBuilder outlines). */
public final class Concat {
    private Concat() {
    }

    /** prefix + value + suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** text + value. */
    public static String withInt(String text, int value) {
        return text + value;
    }

    /** first + second + third. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
