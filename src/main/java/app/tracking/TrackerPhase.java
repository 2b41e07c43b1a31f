/*
 * Eight phases; any code that compares them by ordinal depends on this declaration order.
 */
package app.tracking;

/**
 * Overall tracking states reported with each output.
 */
public enum TrackerPhase {
    INITIALIZING,
    CALIBRATING,
    CAMERA_VERTICAL,
    STATIONARY_FROZEN,
    MOVING_CONFIRMED,
    MOVING_UNCERTAIN,
    ARCORE_PAUSED,
    ANCHOR_RECOVERING
}
