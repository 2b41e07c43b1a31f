package diagnostics;

/** Stand-in under an invented name for androidx.compose.ui.internal.InlineClassHelperKt: fail is throwIllegalStateException. */
public final class InvariantChecks {
    private InvariantChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
