package app.hub.client;

/**
 * Stand-in under an invented name for androidx.compose.ui.internal.InlineClassHelperKt: fail is
 * throwIllegalArgumentException.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
