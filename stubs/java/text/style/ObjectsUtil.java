package text.style;

/** Stand-in under an invented name for androidx.compose.ui.text.TextRange's accessors on its packed value: start (high 32 bits), end (low 32 bits). */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** TextRange.start. */
    public static int start(long packedRange) {
        return (int) (packedRange >> 32);
    }

    /** TextRange.end. */
    public static int end(long packedRange) {
        return (int) (packedRange & 0xffffffffL);
    }
}
