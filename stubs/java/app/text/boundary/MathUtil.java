package app.text.boundary;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Stand-in under an invented name for kotlin.io.CloseableKt: closeFinally hands on to the real one. */
public final class MathUtil {
    private MathUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
