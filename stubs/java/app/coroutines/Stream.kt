package app.coroutines

import kotlinx.coroutines.flow.Flow

/** Stand-in under an invented name for kotlinx.coroutines.flow.Flow: the real interface under this name. */
interface Stream : Flow<Any?>
