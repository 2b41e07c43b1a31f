@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()) under a second name: a read-only view
 * of stateFlow. The same thing as f9.x_2, whose field is named Q.
 */
class CoroutineDispatcher(@JvmField val stateFlow: StateFlow<Any?>) : StateFlow<Any?> by stateFlow
