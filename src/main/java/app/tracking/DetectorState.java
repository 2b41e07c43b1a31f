/*
 * Mutable working state of the motion detector: a sample window, the current stationary state and
 * evidence, the latest acceleration magnitude, timing marks, a transition count and the last
 * published snapshot. The state starts at INITIALIZING with NEUTRAL evidence.
 */
package app.tracking;

public final class DetectorState {
    public final app.util.ErrorCache window;
    public StationaryState state;
    public MotionEvidence evidence;
    public double accelMagnitude;
    public long stateEnterNanos;
    public long evidenceSinceNanos;
    public DetectorSnapshot snapshot;
    public Long firstSampleNanos;
    public long lastMotionNanos;
    public long transitions;

    public DetectorState(MotionDetectorConfig config) {
        this.window = new app.util.ErrorCache();
        this.state = StationaryState.INITIALIZING;
        this.evidence = MotionEvidence.NEUTRAL;
        // NaN until an acceleration magnitude arrives; while NaN the detector keeps its last
        // snapshot.
        this.accelMagnitude = Double.NaN;
        // The initial snapshot repeats INITIALIZING and NEUTRAL with every number set to zero, so
        // a snapshot exists before any sample is processed.
        this.snapshot = new DetectorSnapshot(this.state, this.evidence, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0L, 0L);
    }
}
