package app.input2

import java.util.concurrent.CancellationException

/**
 * Stand-in under an invented name for Compose's CancelTimeoutCancellationException (SuspendingPointerInputFilter.kt):
 * the cause with which a finished withTimeout of a pointer handler (app.input2.Session2) cancels its timer job.
 */
object CancelCause : CancellationException() {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
