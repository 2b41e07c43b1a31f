package app.tracking;

/**
 * Mutable detector state that starts INITIALIZING with NEUTRAL evidence and an all-zero snapshot.
 */
public final class DetectorState {
    public final f8.l_2 window;
    public StationaryState state;
    public MotionEvidence evidence;
    public double smoothedAccelStd;
    public long stateEnterNanos;
    public long confirmStartNanos;
    public DetectorSnapshot snapshot;
    public Long lastSampleNanos;
    public long lastGyroNanos;
    public long lastAccelNanos;

    /**
     * The config argument is not read here.
     */
    public DetectorState(MotionDetectorConfig config) {
        this.window = new f8.l_2();
        this.state = StationaryState.INITIALIZING;
        this.evidence = MotionEvidence.NEUTRAL;
        // NaN marks that no smoothed value exists yet, so the first sample must seed it rather
        // than blend with it.
        this.smoothedAccelStd = Double.NaN;
        this.snapshot = new DetectorSnapshot(this.state, this.evidence, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0L, 0L);
    }
}
