/*
 * Runs one recording command as a resumable suspend block whose branch is picked by kind, with Q
 * and R cast differently in each branch. m builds a fresh copy carrying the same Q, R and kind
 * with a new completion, and f chains m straight into p(Unit). The first p call starts body with
 * this object as its continuation; if body suspends at delay or at the awaited check call, the
 * later resume comes back through p, which then only forwards the result or rethrows the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package h2

import app.hub2.HubClient
import app.hub2.ModeValueSender
import app.layout.RemoteChecker
import app.records.Catalogue
import app.records.RecordingPhase
import app.records.RecordingState
import app.records.SessionStatus
import app.records.StartAttempts
import app.records.WatchStop
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The suspend lambdas that t.c1_2 launches for its recording commands, chosen by kind: 5 starts a record (mode 22 = 1,
 * then the start poll), 6 stops one (mode 22 = 0) and watches that the Hub finishes in time, 20 refreshes the
 * catalogue and marks the record saved.
 */
class g_2(
    @JvmField val Q: Any?,
    @JvmField val R: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    /**
     * 0 until body has been started, 1 afterwards; p reads any call made while it is 1 as a
     * resume, not a fresh start.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored; only the captured fields travel to the copy.
     */
    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = g_2(Q, R, completion, kind)

    /**
     * p1 reaches m as value, which m ignores, so every launch starts from the captured Q, R and
     * kind alone.
     */
    override fun f(p1: Any?, p2: Any?): Any? = (m(p2 as Continuation<Any?>, p1) as g_2).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            // A resumed failure is rethrown so whoever drives this continuation sees the body's
            // exception rather than a result.
            if (result is Result.Failure) throw result.exception
            return result
        }
        // Set before starting, so a resume that arrives while body is still suspended is not taken
        // as a second start.
        label = 1
        val block: suspend () -> Any? = { body() }
        // Runs body on the current thread without dispatching; the call returns the suspended
        // marker if body suspends, else body's Unit.
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun body(): Any? {
        when (kind) {
            5 -> {
                val controller = Q as t.c1_2
                val command = R as StartAttempts
                val client = controller.b as HubClient
                // The send is queued on the client's timer executor and not awaited, so the
                // following call runs at once without waiting for it.
                client.timerExecutor.execute(ModeValueSender(client, 22.toByte(), 1.0f))
                t.c1_2.a(controller, command.generation)
            }
            6 -> {
                val command = Q as WatchStop
                val controller = R as t.c1_2
                val client = controller.b as HubClient
                val status = controller.d as SessionStatus
                client.timerExecutor.execute(ModeValueSender(client, 22.toByte(), 0.0f))
                delay(command.delayMilliseconds)
                val current = status.a
                // Example: a watcher for generation 4 acts only if the state is still generation 4
                // and STOPPING; if anything has moved the state to generation 5, it does nothing.
                if (current.generation == command.generation && current.phase == RecordingPhase.STOPPING) {
                    status.b = null
                    // The error state takes the next generation, so any other watcher still
                    // holding the old generation finds no match.
                    status.a = RecordingState(RecordingPhase.ERROR, null, null, null,
                        "VelveVex Hub did not finish the record in time.", current.generation + 1)
                    controller.b(emptyList<Any?>(), false)
                }
            }
            20 -> {
                val controller = Q as t.c1_2
                val command = R as Catalogue
                val status = controller.d as SessionStatus
                (controller.c as RemoteChecker as suspend () -> Unit)()
                val current = status.a
                // As in the stop branch, b is cleared before a is replaced.
                status.b = null
                status.a = RecordingState(RecordingPhase.SAVED, current.startedAtMilliseconds, null, command.id,
                    "Record saved in VelveVex Hub.", current.generation + 1)
                controller.b(emptyList<Any?>(), false)
            }
            else -> throw UnsupportedOperationException("h2.g_2 kind $kind")
        }
        return Unit
    }
}
