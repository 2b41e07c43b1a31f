package app.log;

/**
 * Stand-in under an invented name for androidx.compose.ui.internal.InlineClassHelperKt: error is
 * throwIllegalStateExceptionForNullCheck (a failed checkPreconditionNotNull), throwing IllegalStateException.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
