package u;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in under an R8 name for CameraX's CameraCharacteristicsCompat: a(key) reads a characteristic (cached), b is the camera id. */
public final class k_2 {
    public final CameraCharacteristics Q;
    public final String b;
    private final Map<CameraCharacteristics.Key, Object> cache = new HashMap<>();

    public k_2(CameraCharacteristics characteristics, String cameraId) {
        this.Q = characteristics;
        this.b = cameraId;
    }

    public final Object a(CameraCharacteristics.Key key) {
        synchronized (cache) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            Object value = this.Q == null ? null : this.Q.get(key);
            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
    }
}
