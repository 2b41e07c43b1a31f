@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package f9

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/**
 * Stand-in under an R8 name for kotlinx.coroutines.flow.ReadonlySharedFlow (what asSharedFlow() gives): a
 * read-only view of the shared flow Q.
 */
class w_2(@JvmField val Q: SharedFlow<Any?>) : SharedFlow<Any?> by Q
