package app.camera.capture;

/** Stand-in under a renamed-package R8 name for R8's string-concatenation outlines (kotlin StringBuilder chains). */
public final class t_2 {
    private t_2() {
    }

    /** prefix + value + suffix. */
    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value. */
    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /** a + b + c. */
    public static String l(String a, Object b, String c) {
        return a + b + c;
    }
}
