package app.fling

/**
 * Stand-in under an invented name for the nested-scroll side of a scrollable node: dispatcher hands a fling's
 * velocity (x and y, px/s) on to the nested-scroll chain.
 */
interface FlingSource {
    val dispatcher: FlingDispatcher
}

/** Stand-in under an invented name for a nested-scroll dispatcher's fling: dispatchFling(velocityX, velocityY). */
interface FlingDispatcher {
    suspend fun dispatchFling(velocityX: Long, velocityY: Long)
}
