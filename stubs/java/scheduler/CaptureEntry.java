package scheduler;

/** Stand-in under an invented name for an entry of a capture result that a ResultHandler is given. */
public final class CaptureEntry {
}
