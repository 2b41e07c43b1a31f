@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package k8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendFunction

/**
 * Stand-in under an R8 name for kotlin.coroutines.jvm.internal.SuspendLambda, the base of the decompiled suspend
 * lambdas: m is create, p is invokeSuspend, run on the real coroutine machinery. It is based on ContinuationImpl, as
 * SuspendLambda is, but not typed as a Function itself: the decompiled subclasses add the raw function type they are.
 */
abstract class j_2(private val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), SuspendFunction {
    fun getArity(): Int = arity

    open fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")

    @Throws(Exception::class)
    abstract fun p(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun create(completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, null) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)
}
