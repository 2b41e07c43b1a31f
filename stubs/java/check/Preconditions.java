package check;

/** Stand-in under an invented name for Compose's InlineClassHelperKt: check is throwIllegalArgumentException (a failed require). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
