package recording;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import capture.ImuHealth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in under an invented name for androidx.camera.camera2.internal.Camera2DeviceSurfaceManager: built for a set
 * of camera ids, it reads each camera's characteristics and throws ImuHealth (CameraUnavailableException) when one
 * cannot be read.
 */
public final class Session2 {
    public final Map<String, CameraCharacteristics> characteristics = new LinkedHashMap<>();

    public Session2(Context context, Object cameraManager, Set availableCameraIds) throws ImuHealth {
        CameraManager manager = cameraManager instanceof CameraManager
                ? (CameraManager) cameraManager
                : (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Reads only the characteristics; CameraX's Camera2DeviceSurfaceManager also builds the
        // supported surface combinations for each id here.
        for (Object id : availableCameraIds) {
            try {
                characteristics.put((String) id, manager.getCameraCharacteristics((String) id));
            } catch (CameraAccessException | IllegalArgumentException e) {
                throw new ImuHealth(e);
            }
        }
    }
}
