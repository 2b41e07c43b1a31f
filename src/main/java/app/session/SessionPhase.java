/*
 * PoseStreamTask keeps sending only while the phase stays READY.
 */
package app.session;

/**
 * Phase of the game session: IDLE until a session starts, READY once the camera defaults are sent
 * and the video resumed (the pose stream and live view need READY).
 */
public enum SessionPhase {
    IDLE,
    READY
}
