package checks;

/**
 * Stand-in under an invented name for androidx.core.util.Preconditions: checkState(message, condition) throws
 * IllegalStateException with the message when the condition is false.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
