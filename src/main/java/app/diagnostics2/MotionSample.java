package app.diagnostics2;

/**
 * State of the diagnostics upload shown by the Send Diagnostics dialog: ActionIdle, ActionRunning,
 * DiagnosticSent or DiagnosticFailed.
 */
public interface MotionSample {
}
