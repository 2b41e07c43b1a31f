/*
 * Coroutine body that links the activity's navigation events to its lifecycle. An instance with a
 * nonzero caseIndex starts a new caseIndex 0 instance through androidx.lifecycle.u0_2.h. That
 * caseIndex 0 instance collects activity.updateViewModel.eventSender and hands each event to
 * NavigationEffectHandler kind 0. Both cases follow the same resume protocol, with state 0 on
 * first entry and 1 after the single suspension.
 */
package app.browser

import com.obridex.velvevex.android.preview.MainActivity

class LifecycleCollector(
    @JvmField val activity: MainActivity,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : k8.j_2(2, completion), r8.e_2 {

    /**
     * Resume label: 0 before the first suspension and 1 after it; any other value makes p throw.
     */
    @JvmField
    var state: Int = 0

    override fun f(p1: Any?, p2: Any?): Any? {
        return (m(p2 as kotlin.coroutines.Continuation<Any?>, p1) as LifecycleCollector).p(e8.n_2.a)
    }

    override fun m(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return LifecycleCollector(activity, completion, caseIndex)
    }

    override fun p(result: Any?): Any? {
        val a1 = e8.n_2.a
        if (caseIndex != 0) {
            if (state != 0) {
                if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                u8.a_2.a0(result)
            } else {
                u8.a_2.a0(result)
                val collector = LifecycleCollector(activity, null, 0)
                state = 1
                // Runs collector 0 while the activity is at least STARTED and suspends until that call completes.
                if (androidx.lifecycle.u0_2.h(activity, collector, this) === j8.a_2.COROUTINE_SUSPENDED) {
                    return j8.a_2.COROUTINE_SUSPENDED
                }
            }
            return a1
        }
        // If the collect call ever resumes this instance, c9.p_2 is thrown instead of a result
        // being returned.
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            u8.a_2.a0(result)
            throw c9.p_2()
        } else {
            u8.a_2.a0(result)
            val qDelegate = activity.updateViewModel.eventSender
            val effect = NavigationEffectHandler(0, activity)
            state = 1
            f9.c0_2.j(qDelegate, effect, this)
            return j8.a_2.COROUTINE_SUSPENDED
        }
    }
}
