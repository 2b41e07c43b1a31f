package app.diagnostics2

/**
 * A diagnostics upload is being prepared or sent.
 */
object ActionRunning : MotionSample {
    override fun toString(): String = "Sending"
}
