package tracking.pose;

/**
 * Trust levels for absolute position, starting from UNINITIALIZED.
 */
public enum PositionTrustState {
    UNINITIALIZED,
    TRUSTED,
    SUSPENDED,
    RECOVERING
}
