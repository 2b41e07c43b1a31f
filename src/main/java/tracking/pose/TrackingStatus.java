package tracking.pose;

/**
 * Tracking status of a pose; only TRACKING lets the tracker accept frames.
 */
public enum TrackingStatus {
    STOPPED,
    INITIALIZING,
    TRACKING,
    PAUSED,
    ERROR
}
