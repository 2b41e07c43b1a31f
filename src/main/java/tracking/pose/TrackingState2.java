/*
 * Enumerates five tracking states in the order STOPPED, INITIALIZING, TRACKING, PAUSED, ERROR,
 * which fixes their ordinal values.
 */
package tracking.pose;

public enum TrackingState2 {
    STOPPED,
    INITIALIZING,
    TRACKING,
    PAUSED,
    ERROR
}
