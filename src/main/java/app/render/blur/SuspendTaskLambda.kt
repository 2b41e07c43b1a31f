/*
 * Runs one of seventeen coroutine bodies in a single class, selected by kind, each working on the
 * captured target. f is the invoke entry: it gets a fresh instance from m (kind 4 builds one
 * directly) and calls p on it with e8.n_2.a as the first result. p is a state machine keyed by
 * label. Before each suspending call it stores the next label, so a later call to p with the
 * resumed result continues at the right step. The bodies wait on l2.p_2.withFrameNanos, collect
 * flows, receive from channels, poll fields and post executor tasks.
 */
package app.render.blur

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import c1.v0_2
import e1.g1_2
import e1.m0_2
import e1.t1_2
import app.diagnostics.n1_2
import g1.r1_2
import g1.s2_2
import app.ui.settings.u3_2
import java.util.concurrent.ScheduledExecutorService
import l2.d1_2
import l2.q0_2
import l2.x0_2
import m4.o0_2
import app.records.r0_2
import t.c1_2
import app.camera.ui2.p1_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend lambda bodies in one class; [kind] picks the body, [target] is the captured
 * object and [label] is the resume state (or the item index for kinds 8 and 9).
 */
class SuspendTaskLambda : k8.j_2, r8.e_2 {
    /**
     * Selects the body in f, m and p. m turns any value outside 0..15 into 16, so an unknown kind
     * ends up in p's else branch from the first invocation on.
     */
    val kind: Int
    /**
     * Each kind casts this to a different type in p and m. A kind paired with a target of the
     * wrong type fails with ClassCastException at that cast.
     */
    val target: Any?
    var label: Int = 0

    /**
     * label starts at the given index rather than 0. Only kinds 8 and 9 use this constructor in m,
     * and for them label stays an item index and is never a resume state.
     */
    constructor(state: Any?, index: Int, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = state
        this.label = index
    }

    /**
     * label is left at 0, so p begins at the first step of the chosen body.
     */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always kind 5. The block is stored cast to k8.j_2, so a block that is not also a k8.j_2
     * fails here.
     */
    constructor(block: r8.c_2, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        this.kind = 5
        this.target = block as k8.j_2
    }

    /**
     * Each call gets its own instance from m, so the label of this object is never advanced by an
     * invocation.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        return when (kind) {
            3 -> {
                (m(completion as kotlin.coroutines.Continuation<Any?>, value) as SuspendTaskLambda).p(e8.n_2.a)
                j8.a_2.COROUTINE_SUSPENDED
            }
            4 -> SuspendTaskLambda(target, completion as kotlin.coroutines.Continuation<Any?>, 4).p(e8.n_2.a)
            // p for kinds 8 and 9 has no suspending step, so its return value is dropped and
            // e8.n_2.a is returned.
            8, 9 -> {
                val lambda = m(completion as kotlin.coroutines.Continuation<Any?>, value) as SuspendTaskLambda
                val unit = e8.n_2.a
                lambda.p(unit)
                unit
            }
            else -> (m(completion as kotlin.coroutines.Continuation<Any?>, value) as SuspendTaskLambda).p(e8.n_2.a)
        }
    }

    /**
     * value is ignored: only target, and for kinds 8 and 9 the label, carry over. Kinds 5, 8 and 9
     * are matched before the 0..15 range would catch them.
     */
    override fun m(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return when (kind) {
            5 -> SuspendTaskLambda(target as r8.c_2, completion)
            8 -> SuspendTaskLambda(target as m1.v_2, label, completion, 8)
            9 -> SuspendTaskLambda(target as n1.w_2, label, completion, 9)
            in 0..15 -> SuspendTaskLambda(target, completion, kind)
            else -> SuspendTaskLambda(target, completion, 16)
        }
    }

    /**
     * When a suspending call returns COROUTINE_SUSPENDED, p returns that value at once. It is
     * later called again with the call's result and enters the branch for the stored label. A
     * label that no branch expects throws IllegalStateException.
     */
    override fun p(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val callback = BlurFrameCallback(target as BlurRenderer)
                        // Set before the call so that the resumed p takes branch 1 and does not
                        // register a second BlurFrameCallback.
                        label = 1
                        if (l2.p_2.withFrameNanos(context, callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            1 -> {
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val firstRef = s8.r_2()
                        val secondRef = s8.r_2()
                        val thirdRef = s8.r_2()
                        val owner = target as e1.h0_2
                        val flow = owner.e0.a
                        // The three fresh s8.r_2 holders are shared only with this collector, so
                        // each invocation starts from empty holders.
                        val collector = e1.g0_2(firstRef, secondRef, thirdRef, owner, 0)
                        label = 1
                        // The collection never completes normally, so the lambda stays suspended.
                        f9.c0_2.j(flow, collector, this)
                        // COROUTINE_SUSPENDED is returned whatever j returns, so branch 1 is
                        // reached only through a resume.
                        j8.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        u8.a_2.a0(result)
                        e8.n_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        label = 1
                        // If g finishes without suspending, control falls through to return
                        // e8.n_2.a in the same call.
                        if (h0.d_2.g(target as m0_2, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            3 -> {
                val owner = target as g1_2
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                val state = label
                // Labels 0, 1 and 2 are the only valid states. Any other value is rejected before
                // a0 runs on the result.
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u8.a_2.a0(result)
                // Trace: label 0 goes straight to the receive. Label 2 means the frame wait
                // finished, so d() runs on j0 before the receive. Label 1 means a receive
                // finished, so control goes directly to the loop.
                if (state != 1) {
                    if (state == 2) {
                        val node = owner.j0
                        if (node != null) {
                            (node as t1_2).d()
                        }
                    }
                    val channel = owner.o0
                    if (channel != null) {
                        label = 1
                        if (runSuspend { channel.receive() } === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until suspended; the loop never finishes on its own.
                while (true) {
                    // Each pass waits for a frame and calls d() only while j0 is set, then
                    // receives from o0 only while o0 is set.
                    if (owner.j0 != null) {
                        val frameAwaiter = z8.k_2(1)
                        label = 2
                        // The break leads to returning COROUTINE_SUSPENDED. label is already 2, so
                        // the resumed call takes the state-2 path at the top.
                        if (l2.p_2.withFrameNanos(context, q0_2(frameAwaiter, 0), this) === suspended) {
                            break
                        }
                        val node = owner.j0
                        if (node != null) {
                            (node as t1_2).d()
                        }
                    }
                    val channel = owner.o0
                    if (channel != null) {
                        label = 1
                        if (runSuspend { channel.receive() } === suspended) {
                            break
                        }
                    }
                }
                suspended
            }
            4 -> {
                var outcome: Any = e8.n_2.a
                val owner = target as n1_2
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        // If d() returns null or w is null, label stays 0 and e8.n_2.a is returned
                        // without suspending.
                        val pair = owner.d()
                        if (pair != null) {
                            val first = pair.Q as m4.g_2
                            val second = (pair.R as o0_2).a
                            val handler = owner.w
                            if (handler != null) {
                                label = 1
                                // outcome keeps e8.n_2.a when c completes at once, so only a real
                                // suspension is passed up to the caller.
                                if (runSuspend { handler.c(first, second) } === suspended) {
                                    outcome = suspended
                                }
                            }
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            5 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        label = 1
                        // The whole body is delegated to the block's g with this as the
                        // continuation.
                        if ((target as r8.c_2).g(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            6 -> {
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val channel = (target as r1_2).g
                        label = 1
                        // This call's return value becomes the result of p, whether it is
                        // COROUTINE_SUSPENDED or a finished value.
                        c9.z_2.f(androidx.lifecycle.j0_2(channel, null, 23), this)
                    }
                    1 -> {
                        u8.a_2.a0(result)
                        // On resume the delivered result is returned as it is, not replaced by
                        // e8.n_2.a.
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val ref = s8.r_2()
                        val owner = target as u3_2
                        val flow = owner.e0.a
                        val collector = b7.k_2(8, ref, owner)
                        label = 1
                        // The collection never completes normally, so the lambda stays suspended.
                        f9.c0_2.j(flow, collector, this)
                        j8.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        u8.a_2.a0(result)
                        e8.n_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                u8.a_2.a0(result)
                (target as m1.v_2).j(label)
                e8.n_2.a
            }
            9 -> {
                u8.a_2.a0(result)
                val state = target as n1.w_2
                val index = label
                val position = state.d
                // Example: for index 5 with b.g() at 5 and c.g() at 0, the prefetch is left alone.
                // With b.g() at 3, d() runs on the prefetch and its b is cleared before
                // position.a(5, 0).
                if (position.b.g() != index || position.c.g() != 0) {
                    val prefetch = state.m
                    prefetch.d()
                    prefetch.b = null
                    val layoutInfo = state.a
                }
                position.a(index, 0)
                position.e = null
                // j may be null, and then only the position is updated.
                val remeasurement = state.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                e8.n_2.a
            }
            10 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        label = 1
                        // label becomes 1 first, so the resumed call skips straight to the
                        // executor step.
                        if (c9.z_2.g(150L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val scheduler = (target as c1_2).b as l7.l_2
                val executor: ScheduledExecutorService = scheduler.e
                // ExecutorService.execute may reject tasks after shutdown, so the task is simply
                // not posted once the executor is shut down.
                if (!executor.isShutdown) {
                    executor.execute(l7.d_2(scheduler, 7))
                }
                e8.n_2.a
            }
            11 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    // Labels 0 and 1 share one path because every pass reads g again before
                    // deciding whether to wait.
                    0, 1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Polls until the value has been set.
                var value: n7.j_2? = (target as r0_2).g
                // Example: if g is null on the first two reads, p suspends twice with label 1.
                // Once a later resume reads a non-null value, that value is returned as the
                // result.
                while (value == null) {
                    label = 1
                    if (c9.z_2.g(100L, this) === suspended) {
                        return suspended
                    }
                    value = (target as r0_2).g
                }
                value
            }
            12 -> {
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val animatable = (target as b4.u_2).S as c1.m_2
                        val targetValue: Float = 0.0f
                        // The spec is built on every first entry. label 1 on resume skips straight
                        // to the finish.
                        val spec: v0_2 = c1.e_2.r(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (c1.e_2.i(animatable, targetValue, spec, true, null, this, 8) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            13 -> {
                var outcome: Any = e8.n_2.a
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val owner = target as c2.i_2
                        label = 1
                        // As in kind 4, outcome becomes COROUTINE_SUSPENDED only when f actually
                        // suspends.
                        if (c9.z_2.f(androidx.lifecycle.p_2(owner, null, 2), this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            14 -> {
                val node = target as v3.j0_2
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val handler: PointerInputEventHandler = node.handler
                        // label is set to 2 although the resume branch treats 1 and 2 alike.
                        label = 2
                        if (runSuspend { handler.invoke(node) } === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            15 -> {
                val state = target as d1_2
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        val start = state.g()
                        val spec = c1.e_2.s(170, null, 6)
                        val onFrame = a9.p_2(23, state)
                        label = 1
                        // It starts from the value that g() reads at entry and goes toward 0.0f,
                        // with onFrame holding the same state.
                        if (c1.e_2.e(start, 0.0f, spec, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u8.a_2.a0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
            else -> {
                // Serves kind 16, which is also what m assigns to every kind outside 0..15.
                val state = target as x0_2<Any?>
                val suspended = j8.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        u8.a_2.a0(result)
                        p1_2.c
                        // If the value is already false, nothing is written and the body finishes
                        // without suspending.
                        if (state.value as Boolean) {
                            label = 1
                            if (c9.z_2.g(1150L, this) === suspended) {
                                return suspended
                            }
                            p1_2.c
                            state.value = false
                        }
                    }
                    1 -> {
                        // On resume the value is set to false without being read again, even if it
                        // changed during the wait.
                        u8.a_2.a0(result)
                        p1_2.c
                        state.value = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e8.n_2.a
            }
        }
    }
}

/** Runs a suspend call with this lambda as its continuation (the decompiled body passes the continuation explicitly). */
private fun SuspendTaskLambda.runSuspend(block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(this)
