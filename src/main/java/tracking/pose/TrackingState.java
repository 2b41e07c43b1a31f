/*
 * Declaration order fixes the ordinals, so UNINITIALIZED is 0 and RECOVERING is 3.
 */
package tracking.pose;

/**
 * Trust levels for absolute position, starting from UNINITIALIZED.
 */
public enum TrackingState {
    UNINITIALIZED,
    TRUSTED,
    SUSPENDED,
    RECOVERING
}
