package app.quirks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in under an invented name for CameraX's DeviceQuirks: registry holds this device's quirks (none here); find gives one by class. */
public final class QuirkRegistry {
    /**
     * Always empty in this stub, so find gives null, whereas CameraX's DeviceQuirks holds the
     * quirks that match the device.
     */
    public static final QuirkRegistry registry = new QuirkRegistry(new ArrayList<>());

    public final List<Object> quirks;

    public QuirkRegistry(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object find(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
