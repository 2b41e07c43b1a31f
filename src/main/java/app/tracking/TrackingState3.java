/*
 * Filter states; OrientationFilter starts UNINITIALIZED, and isTracking accepts TRACKING and
 * DEGRADED.
 */
package app.tracking;

public enum TrackingState3 {
    UNINITIALIZED,
    INITIALIZING,
    TRACKING,
    DEGRADED
}
