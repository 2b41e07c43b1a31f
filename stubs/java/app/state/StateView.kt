package app.state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stand-in under an invented name for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): a read-only view of a. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateView(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a
