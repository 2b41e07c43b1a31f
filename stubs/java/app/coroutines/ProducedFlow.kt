package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stand-in under an invented name for kotlinx.coroutines.flow.SafeFlow (what flow(block) makes): runs block per collector. */
class ProducedFlow(block: ProducerBlock) : Stream, Flow<Any?> by flow({ block(this) })
