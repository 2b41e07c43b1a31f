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
    /** getStreamConfigurationMapCompat(): the camera's stream configuration map. */
    public final StreamMap c() {
        return new StreamMap((android.hardware.camera2.params.StreamConfigurationMap) a(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP));
    }

    /** StreamConfigurationMapCompat: A is getOutputSizes(format), null when the map or the format has none. */
    public static final class StreamMap {
        public final android.hardware.camera2.params.StreamConfigurationMap a;

        public StreamMap(android.hardware.camera2.params.StreamConfigurationMap map) {
            this.a = map;
        }

        public final android.util.Size[] A(int format) {
            if (a == null) {
                return null;
            }
            android.util.Size[] sizes = a.getOutputSizes(format);
            return sizes == null ? null : sizes.clone();
        }
    }
}
