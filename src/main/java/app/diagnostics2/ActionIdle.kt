package app.diagnostics2

/**
 * No diagnostics upload is running or finished; also the state after a cancelled upload.
 */
object ActionIdle : MotionSample {
    override fun toString(): String = "Idle"
}
