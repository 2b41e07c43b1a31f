package app.camera

/** Stand-in under an invented name for a lazy list state's scroll to an item (LazyListState.scrollToItem): scrollToPosition. */
interface PageList {
    suspend fun scrollToPosition(index: Int)
}
