/*
 * Each call of this suspend lambda runs on a new copy made by m, carrying action and caseIndex; p
 * checks the resume value, calls action.a once and returns without suspending, so it finishes on
 * its first step.
 */
package app.settings

/**
 * Suspend lambda that ShowOnceAction launches after setting its flag: it runs the captured action once
 * (kinds 0 and 5 are the two ShowOnceAction variants; both run the action the same way).
 */
class StationaryDetector(
    @JvmField val action: r8.a_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : k8.j_2(2, completion), r8.e_2 {

    override fun f(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (m(p2 as kotlin.coroutines.Continuation<Any?>, p1) as StationaryDetector).p(e8.n_2.a)
    }

    override fun m(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        // The value argument is not kept; only the captured fields carry over.
        return StationaryDetector(action, completion, caseIndex)
    }

    override fun p(result: Any?): Any? {
        // Throws again any failure passed in as the resume value before the action runs.
        u8.a_2.a0(result)
        action.a()
        return e8.n_2.a
    }
}
