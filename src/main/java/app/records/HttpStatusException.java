/*
 * IOException that carries an HTTP status code beside its message, which must be non-null.
 */
package app.records;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class HttpStatusException extends IOException {
    public final int code;

    public HttpStatusException(String message, int code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
