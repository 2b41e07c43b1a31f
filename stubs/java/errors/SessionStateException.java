package errors;

/**
 * Stand-in under an invented name for two unchecked failures the decompiler named alike: androidx.startup's
 * StartupException (with the cause, AppInitializer) and kotlin.NoWhenBranchMatchedException (no cause, an
 * exhaustive when's else).
 */
public final class SessionStateException extends RuntimeException {
    public SessionStateException() {
        super();
    }

    public SessionStateException(Throwable cause) {
        super(cause);
    }
}
