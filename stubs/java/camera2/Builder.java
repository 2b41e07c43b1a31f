package camera2;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in under an invented name for Camera2's CaptureRequestOptions.Builder: the capture-request options set so far. */
public final class Builder {
    public final LinkedHashMap<CaptureRequest.Key, Object> options = new LinkedHashMap<>();

    public final Builder set(CaptureRequest.Key key, Object value) {
        options.put(key, value);
        return this;
    }

    public final Builder clear() {
        options.clear();
        return this;
    }

    /** A copy of the options (build). */
    public final Map<CaptureRequest.Key, Object> build() {
        // Gives a plain map copy, where Camera2's builder returns a CaptureRequestOptions object.
        return new LinkedHashMap<>(options);
    }
}
