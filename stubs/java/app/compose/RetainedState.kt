@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.compose

import androidx.compose.runtime.RecomposeScopeImpl

/**
 * Stand-in under an invented name for androidx.compose.runtime.internal.ComposableLambdaImpl: hands on to the v2.e_2
 * wrapper of a real one (impl). block replaces the lambda's body (impl.update); scope and scopes are the scopes that
 * read it, as the app's rememberRetainedState invalidates them (the real lambda tracks its own, so they stay empty).
 */
class RetainedState(@JvmField val id: Int, @JvmField val tracked: Boolean, block: Any?) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val impl: v2.e_2 = v2.e_2(id, tracked, block)

    var block: Any? = block
        set(value) {
            field = value
            impl.update(value)
        }

    @JvmField
    var scope: RecomposeScopeImpl? = null

    @JvmField
    var scopes: MutableList<RecomposeScopeImpl>? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = impl.invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = impl.invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = impl.invoke(p1, p2, p3, p4)
}
