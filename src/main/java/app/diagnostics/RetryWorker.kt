package app.diagnostics

import g1.j3_2
import g1.k3_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object RetryWorker {

    // Waits for the first down on the Main pass; the action runs only when the follow-up
    // check on the Initial pass returns false and no press is active.
    fun tapHandler(state: PressState, action: TapAction): suspend v3.i0_2.() -> Unit = {
        val down = j3_2.c(this, v3.m_2.Main)
        if (!g1.n0_2.a(this, down, v3.m_2.Initial) && state.activePress() == null) {
            action.perform()
        }
    }

    // Runs the block again and again while the context is active; a cancellation is
    // rethrown only once the context itself is no longer active.
    fun repeatWhileActive(
        context: CoroutineContext,
        block: suspend v3.i0_2.() -> Unit
    ): suspend v3.i0_2.() -> Unit = {
        while (c9.z_2.q(context)) {
            try {
                block()
                k3_2.e(this, v3.m_2.Final)
            } catch (e: CancellationException) {
                // A cancellation while the context is still active is swallowed, and the loop
                // starts the block again.
                if (!c9.z_2.q(context)) {
                    throw e
                }
                // Waits on the Final pass before the block runs again, as the normal path does.
                k3_2.e(this, v3.m_2.Final)
            }
        }
    }

    // Yields the supplier's values until it returns null.
    fun <T : Any> itemsUntilNull(nextItem: () -> T?): Sequence<T> = sequence {
        while (true) {
            // Ends the sequence at the first null, and no null is ever yielded.
            val item = nextItem() ?: break
            yield(item)
        }
    }

    /**
     * Loops over pointer events on the given pass until one of three outcomes is returned: a
     * release, a cancel, or the value taken when event.c equals 2.
     */
    suspend fun v3.i0_2.awaitReleaseOrCancel(pass: v3.m_2): Any {
        while (true) {
            val event = a(pass)
            val changes = event.a
            if (changes.all { v3.t_2.c(it) }) {
                // Returned only when every change passes v3.t_2.c; the first change is the one
                // carried in the result.
                return g1.j1_2(changes[0])
            }
            if (event.c == 2) {
                return g1.k1_2.a
            }
            // A consumed change or one outside the bounds cancels.
            if (changes.any { it.b() || v3.t_2.f(it, V.n0, c()) }) {
                return g1.i1_2.a
            }
            // The Final pass is read as well, so a change consumed after the Main pass also
            // cancels.
            val finalEvent = a(v3.m_2.Final)
            if (finalEvent.a.any { it.b() }) {
                return g1.i1_2.a
            }
        }
    }

    // Brackets the time the first pointer stays pressed with d() and c().
    fun trackPress(indicator: t1.o0_2): suspend v3.i0_2.() -> Unit = {
        val down = j3_2.b(this, 2)
        indicator.d()
        do {
            val event = a(v3.m_2.Main)
        } while (event.a.any { v3.t_2.e(it.a, down.a) && it.d })
        indicator.c()
    }
}
