package app.coroutines

import kotlinx.coroutines.flow.StateFlow

/** Stand-in under an invented name for kotlinx.coroutines.flow.StateFlow: the real interface under this name. */
interface ValueStream : StateFlow<Any?>
