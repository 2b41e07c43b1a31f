/*
 * Immutable value holding one reading of the motion detector: its stationary state and evidence,
 * gyro RMS and variance, acceleration-magnitude mean, spread and deviation, how long the state has
 * lasted, and a transition count. Equality and hashing cover all nine fields, so two snapshots
 * match only when every value agrees. DetectorState builds its first snapshot with this
 * constructor, with all statistics and counters set to zero.
 */
package app.tracking;

public final class DetectorSnapshot {
    public final StationaryState state;
    public final MotionEvidence evidence;
    public final double gyroRmsRadPerSec;
    public final double gyroVarianceRad2PerSec2;
    public final double accelMagnitudeMeanMps2;
    public final double accelMagnitudeStdMps2;
    public final double accelMeanDeviationMps2;
    /**
     * Time spent in the current state, in nanoseconds; it is 0 in the snapshot DetectorState
     * starts with.
     */
    public final long stateDurationNanos;
    public final long transitions;

    public DetectorSnapshot(StationaryState state, MotionEvidence evidence, double gyroRmsRadPerSec, double gyroVarianceRad2PerSec2, double accelMagnitudeMeanMps2, double accelMagnitudeStdMps2, double accelMeanDeviationMps2, long stateDurationNanos, long transitions) {
        s8.j_2.g(state, "state");
        this.state = state;
        this.evidence = evidence;
        this.gyroRmsRadPerSec = gyroRmsRadPerSec;
        this.gyroVarianceRad2PerSec2 = gyroVarianceRad2PerSec2;
        this.accelMagnitudeMeanMps2 = accelMagnitudeMeanMps2;
        this.accelMagnitudeStdMps2 = accelMagnitudeStdMps2;
        this.accelMeanDeviationMps2 = accelMeanDeviationMps2;
        this.stateDurationNanos = stateDurationNanos;
        this.transitions = transitions;
    }

    /**
     * Combines the fields with the usual multiply-by-31 pattern, in the same order as equals.
     * Doubles go through Double.hashCode, which agrees with the Double.compare checks in equals.
     */
    public int hashCode() {
        int result = this.state.hashCode();
        result = result * 31 + this.evidence.hashCode();
        result = result * 31 + Double.hashCode(this.gyroRmsRadPerSec);
        result = result * 31 + Double.hashCode(this.gyroVarianceRad2PerSec2);
        result = result * 31 + Double.hashCode(this.accelMagnitudeMeanMps2);
        result = result * 31 + Double.hashCode(this.accelMagnitudeStdMps2);
        result = result * 31 + Double.hashCode(this.accelMeanDeviationMps2);
        result = result * 31 + Long.hashCode(this.stateDurationNanos);
        result = result * 31 + Long.hashCode(this.transitions);
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DetectorSnapshot)) return false;
        DetectorSnapshot other = (DetectorSnapshot) obj;
        // Both fields are enums, so comparing by identity is exact.
        if (this.state != other.state) return false;
        if (this.evidence != other.evidence) return false;
        // Double.compare is used instead of ==, so NaN counts as equal to NaN and 0.0 counts as
        // different from -0.0. This keeps equals consistent with Double.hashCode, and a snapshot
        // with NaN statistics still equals itself.
        if (Double.compare(this.gyroRmsRadPerSec, other.gyroRmsRadPerSec) != 0) return false;
        if (Double.compare(this.gyroVarianceRad2PerSec2, other.gyroVarianceRad2PerSec2) != 0) return false;
        if (Double.compare(this.accelMagnitudeMeanMps2, other.accelMagnitudeMeanMps2) != 0) return false;
        if (Double.compare(this.accelMagnitudeStdMps2, other.accelMagnitudeStdMps2) != 0) return false;
        if (Double.compare(this.accelMeanDeviationMps2, other.accelMeanDeviationMps2) != 0) return false;
        if (this.stateDurationNanos != other.stateDurationNanos) return false;
        if (this.transitions != other.transitions) return false;
        return true;
    }

    public String toString() {
        // The output starts with "Snapshot(", the same prefix ImuSnapshot uses, so the prefix
        // alone does not tell the two types apart in logs.
        return "Snapshot(state=" + this.state + ", evidence=" + this.evidence + ", gyroRmsRadPerSec=" + this.gyroRmsRadPerSec + ", gyroVarianceRad2PerSec2=" + this.gyroVarianceRad2PerSec2 + ", accelMagnitudeMeanMps2=" + this.accelMagnitudeMeanMps2 + ", accelMagnitudeStdMps2=" + this.accelMagnitudeStdMps2 + ", accelMeanDeviationMps2=" + this.accelMeanDeviationMps2 + ", stateDurationNanos=" + this.stateDurationNanos + ", transitions=" + this.transitions + ")";
    }
}
