@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package k8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stand-in under an R8 name for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the decompiled
 * suspend functions' state machines: p is invokeSuspend, run on the real coroutine machinery.
 */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @Throws(Exception::class)
    abstract fun p(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)
}
