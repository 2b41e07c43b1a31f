package app.camera.compat;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in under an invented name for CameraX's CameraCharacteristicsCompat base: get reads a key from the platform characteristics. */
public final class CharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics == null ? null : characteristics.get(key);
    }
}
