@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package f9

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in under an R8 name for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() gives): a read-only
 * view of the state flow Q.
 */
class x_2(@JvmField val Q: StateFlow<Any?>) : StateFlow<Any?> by Q
