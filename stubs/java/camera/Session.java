package camera;

/** Stand-in under an invented name for a subscriber of a camera state observable (only named in a log line). */
public final class Session {
}
