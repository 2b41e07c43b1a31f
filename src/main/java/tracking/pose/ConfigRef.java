/*
 * Three modes, each fixed by a label and the two flags usesArCore and tracksPosition, which say
 * whether ARCore is used and whether position is tracked. ARCORE_FULL and DEFAULT are further
 * names for the RECOMMENDED constant, not extra modes. ENTRIES and aliases are immutable; ENTRIES
 * keeps declaration order.
 */
package tracking.pose;

import java.util.List;
import java.util.Map;

/**
 * Pose mode (Kotlin name PoseMode): where orientation and position come from. Stored by name under
 * "pose_mode" in the prefs velvevex_tracking; old stored names map through aliases.
 */
public enum ConfigRef {
    /**
     * Only RECOMMENDED tracks position; ARCORE_ROTATION_ONLY uses ARCore for orientation alone,
     * and IMU_ROTATION_ONLY uses neither.
     */
    RECOMMENDED("ARCore + IMU (Recommended)", true, true),
    ARCORE_ROTATION_ONLY("ARCore rotation only", true, false),
    IMU_ROTATION_ONLY("Phone sensors rotation only", false, false);

    /** The full ARCore mode: position and orientation from ARCore, steadied by the IMU. */
    public static final ConfigRef ARCORE_FULL = RECOMMENDED;
    public static final ConfigRef DEFAULT = RECOMMENDED;
    /**
     * values() returns a new array on every call; List.of copies it once into an immutable list in
     * declaration order.
     */
    public static final List<ConfigRef> ENTRIES = List.of(values());
    /** Earlier stored names and the current name each stands for. */
    public static final Map<String, String> aliases = Map.of("ARCORE_IMU", "RECOMMENDED", "ARCORE_FULL", "RECOMMENDED");
    public static final Companion Companion = new Companion();

    public final String label;
    public final boolean usesArCore;
    public final boolean tracksPosition;

    ConfigRef(String label, boolean usesArCore, boolean tracksPosition) {
        this.label = label;
        this.usesArCore = usesArCore;
        this.tracksPosition = tracksPosition;
    }

    public final boolean usesArCore() {
        return this.usesArCore;
    }

    /** Every mode is offered in the options. */
    public final boolean isSelectable() {
        return true;
    }

    /** Every mode of this build can still be chosen. */
    public final boolean isAvailable() {
        return true;
    }

    /** Whether the tracking options mark the mode "Experimental": the sources flag no mode of this build. */
    public final boolean isExperimental() {
        return false;
    }

    /** The explanation line under the mode in the tracking options: the sources hold none for this build. */
    public final String description() {
        return "";
    }

    /** A mode that uses ARCore needs ARCore not to be definitely unsupported or unavailable. */
    public final boolean isSupported(AvailabilityState support) {
        // Modes without ARCore are always supported; for an ARCore mode a null support state
        // counts as supported, otherwise isUsable decides, e.g. ARCORE_ROTATION_ONLY with unusable
        // support gives false.
        return !this.usesArCore || support == null || support.isUsable();
    }

    /** Kotlin companion of the enum. */
    public static final class Companion {
        private Companion() {
        }
    }
}
