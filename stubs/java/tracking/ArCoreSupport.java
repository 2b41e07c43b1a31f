package tracking;

/** Stand-in under an invented name for the app's ARCore support state shown in the tracking settings. */
public enum ArCoreSupport {
    UNKNOWN,
    CHECKING,
    SUPPORTED,
    UNSUPPORTED,
    UNAVAILABLE
}
