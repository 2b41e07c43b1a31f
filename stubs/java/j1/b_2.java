package j1;

/**
 * Stand-in under an R8 name for a Compose foundation internal check helper: c throws IllegalStateException, d is
 * the null-check form (throwIllegalStateExceptionForNullCheck), which throws it too.
 */
public final class b_2 {
    private b_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
