/*
 * Holds the recording machine's state and stop bookkeeping as mutable fields; b notes the awaited
 * record and the request time, enters STOPPING and returns the watch to arm.
 */
package app.records

/**
 * The fields of t.c1_2's recording machine: a the state, b the record id a stop waits for, c when the stop was asked,
 * d the last accepted press, g since when the game has been gone.
 */
class SessionStatus {
    @JvmField var a: RecordingState = RecordingState(RecordingPhase.IDLE, null, null, null, null, 0)
    @JvmField var b: String? = null
    @JvmField var c: Long? = null
    @JvmField var d: Long? = null
    @JvmField var g: Long? = null

    /** Asks for a stop: the state moves to STOPPING (next generation) and a stop watch of [timeoutMs] is armed. */
    fun b(now: Long, recordId: String?, timeoutMs: Long, message: String?): List<ImuHealth> {
        b = recordId
        c = now
        val current = a
        // Start time and ids carry over; the generation goes up by one, e.g. 3 to 4, and the
        // returned watch carries the new number.
        a = RecordingState(RecordingPhase.STOPPING, current.startedAtMilliseconds, current.recordId, current.savedRecordId, message, current.generation + 1)
        return listOf(WatchStop(timeoutMs, a.generation))
    }
}
