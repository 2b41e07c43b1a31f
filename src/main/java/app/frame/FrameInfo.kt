package app.frame

import app.drift.SessionCallback

/**
 * The drift measurement as the tracking diagnostics overlay shows it: whether one runs (from its start until it is
 * stopped) and its state, RunningState with the live snapshot or CompleteState with the result; null before a
 * running measurement's first snapshot and before any measurement.
 */
data class FrameInfo(
    @JvmField val running: Boolean = false,
    @JvmField val driftMeasurement: SessionCallback? = null,
)
