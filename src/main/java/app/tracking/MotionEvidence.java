/*
 * Three-level evidence the detector records; DetectorState starts at NEUTRAL.
 */
package app.tracking;

public enum MotionEvidence {
    STILL,
    NEUTRAL,
    MOTION
}
