package capture;

/** Stand-in under an invented name for what a scheduler or camera session applies capture configurations to. */
public interface ConfigTarget {
    void apply(CaptureConfig config);
}
