/*
 * Coroutine bodies that each wait on a delay, with caseIndex choosing the target type and the
 * behaviour. Case 0 waits on an ImuState's dispatcher, case 1 calls c1.d_2.c with the delay, case
 * 2 polls a supplier until it returns a non-empty list, and case 3 times out a Session2 by failing
 * its pending continuation. m recreates the same case for a new completion. p runs the state
 * machine, with state recording where to continue after a suspension.
 */
package app.layout

import app.input2.Session2
import app.input2.TimeoutCancellationException as TimestampWrapper
import app.diagnostics.f1_2

class DelayedAction(
    @JvmField val target: Any?,
    @JvmField val delayMs: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : k8.j_2(2, completion), r8.e_2 {

    /**
     * 0 on first entry; 1, and for case 3 also 2, marks the suspension point that p resumes from;
     * other values make p throw.
     */
    @JvmField
    var state: Int = 0

    /**
     * Shortcut for a Session2 target that always builds case 3.
     */
    internal constructor(delayMs: Long, session: Session2<*>, completion: kotlin.coroutines.Continuation<Any?>?) : this(session, delayMs, completion, 3)

    override fun f(p1: Any?, p2: Any?): Any? {
        return (m(p2 as kotlin.coroutines.Continuation<Any?>, p1) as DelayedAction).p(e8.n_2.a)
    }

    override fun m(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return when (caseIndex) {
            0 -> DelayedAction(target as ImuState, delayMs, completion, 0)
            1 -> DelayedAction(target as c1.d_2, delayMs, completion, 1)
            2 -> DelayedAction(target as r8.a_2, delayMs, completion, 2)
            else -> DelayedAction(delayMs, target as Session2<*>, completion)
        }
    }

    override fun p(result: Any?): Any? {
        val coroutineState = j8.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (this.state != 0) {
                    if (this.state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    u8.a_2.a0(result)
                } else {
                    u8.a_2.a0(result)
                    val dispatcher = (target as ImuState).dispatcher
                    this.state = 1
                    // Suspends for delayMs through dispatcher.b; if that call completes without
                    // suspending, e8.n_2.a is returned straight away.
                    val delay = dispatcher.b(delayMs, this)
                    if (delay === coroutineState) return coroutineState
                }
                return e8.n_2.a
            }
            1 -> {
                if (this.state != 0) {
                    if (this.state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    u8.a_2.a0(result)
                } else {
                    u8.a_2.a0(result)
                    this.state = 1
                    val flow = c1.d_2.c(target as c1.d_2, h3.b_2(this.delayMs), f1_2.d, null, this, 12)
                    if (flow === coroutineState) return coroutineState
                }
                return e8.n_2.a
            }
            2 -> {
                val clock = target as r8.a_2
                if (this.state != 0) {
                    if (this.state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    u8.a_2.a0(result)
                } else {
                    u8.a_2.a0(result)
                }
                // Polls until the supplied list is no longer empty.
                var list = clock.a() as List<*>
                while (list.isEmpty()) {
                    this.state = 1
                    // Each empty poll waits delayMs before asking clock again; when resumed with
                    // state 1, the loop starts over with a fresh poll, and the first non-empty
                    // list becomes the result.
                    if (c9.z_2.g(this.delayMs, this) === coroutineState) return coroutineState
                    list = clock.a() as List<*>
                }
                return list
            }
            else -> {
                // Waits delayMs in two steps, then resumes the pending continuation with the timestamp.
                val coroutineState2 = this.state
                val delayMs = this.delayMs
                if (coroutineState2 != 0) {
                    // Resumed after the first wait: the second 8 ms wait follows, and then the
                    // timeout is delivered.
                    if (coroutineState2 == 1) {
                        u8.a_2.a0(result)
                        this.state = 2
                        if (c9.z_2.g(8L, this) === coroutineState) return coroutineState
                        target as Session2<*>
                        val scope = target.pendingContinuation
                        scope?.resumeWith(Result.failure(TimestampWrapper(delayMs)))
                        return e8.n_2.a
                    }
                    // Resumed after the second wait: only the timeout delivery is left.
                    if (coroutineState2 == 2) {
                        u8.a_2.a0(result)
                        target as Session2<*>
                        val scope = target.pendingContinuation
                        scope?.resumeWith(Result.failure(TimestampWrapper(delayMs)))
                        return e8.n_2.a
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    u8.a_2.a0(result)
                    this.state = 1
                    // delayMs is split into delayMs - 8 and 8, so 100 waits 92 and then 8; a
                    // non-null pending continuation is then failed with TimestampWrapper(delayMs),
                    // and when it is null nothing is resumed.
                    if (c9.z_2.g(delayMs - 8L, this) === coroutineState) return coroutineState
                    this.state = 2
                    if (c9.z_2.g(8L, this) === coroutineState) return coroutineState
                    target as Session2<*>
                    val scope2 = target.pendingContinuation
                    scope2?.resumeWith(Result.failure(TimestampWrapper(delayMs)))
                    return e8.n_2.a
                }
            }
        }
    }
}
