/*
 * Lists availability states. isUsable is false only for UNSUPPORTED and UNAVAILABLE, so CHECKING
 * and UNKNOWN count as usable.
 */
package tracking.pose;

public enum AvailabilityState {
    CHECKING,
    SUPPORTED,
    UNKNOWN,
    UNSUPPORTED,
    UNAVAILABLE;

    private AvailabilityState() {
    }

    public final boolean isUsable() {
        return (this == UNSUPPORTED || this == UNAVAILABLE) ? false : true;
    }
}
