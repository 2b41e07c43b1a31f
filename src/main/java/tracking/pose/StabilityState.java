/*
 * Four-value stability enum with no fields or behaviour beyond its constants.
 */
package tracking.pose;

public enum StabilityState {
    STABLE,
    SUSPECT,
    HOLDING,
    RECOVERING
}
