package capture;

/** Stand-in under an invented name for a capture configuration applied to a ConfigTarget. */
public final class CaptureConfig {
}
