/*
 * Lists the six phases a recording can be in, from IDLE to ERROR.
 */
package app.records;

public enum RecordingPhase {
    IDLE, STARTING, RECORDING, STOPPING, SAVED, ERROR
}
