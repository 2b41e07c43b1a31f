/*
 * Three tracking states, declared in the order TRACKING, LIMITED, PAUSED.
 */
package app.drift;

public enum TrackingState2 {

    TRACKING,

    LIMITED,

    PAUSED
}
