package app.state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in under an invented name for kotlinx.coroutines.flow.MutableStateFlow: hands every call on to the real one (a). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateCell(@JvmField val a: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by a {
    constructor(initial: Any?) : this(MutableStateFlow(initial))
}
