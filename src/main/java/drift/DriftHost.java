package drift;

/** The drift state the diagnostics panel is given (its first argument); the panel's body is not in the sources, so nothing reads it. */
public final class DriftHost {
}
