/*
 * States of the motion detector; DetectorState begins at INITIALIZING.
 */
package app.tracking;

public enum StationaryState {
    INITIALIZING,
    STATIONARY,
    MAYBE_MOVING,
    MOVING
}
