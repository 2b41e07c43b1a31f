/*
 * Immutable status code and header map of an HTTP response, compared and hashed by both fields.
 */
package app.records;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HttpHead {
    public final int status;
    public final Map headers;

    public HttpHead(int status, Map headers) {
        this.status = status;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHead)) {
            return false;
        }
        HttpHead that = (HttpHead) other;
        if (status != that.status) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, but hashCode below calls
        // headers.hashCode() directly, so headers must be non-null there.
        if (!Intrinsics.areEqual(headers, that.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return headers.hashCode() + (Integer.hashCode(status) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "Head", not the class name.
        return "Head(status=" + status + ", headers=" + headers + ")";
    }
}
