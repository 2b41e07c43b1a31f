/*
 * Gives a seek target a suspending scroller that jumps to an item index.
 */
package app.seek

/** A seek target whose scroller can jump to an item index. */
interface SeekSource {
    val scroller: Scroller

    /** Scrolls to an item by index. */
    interface Scroller {
        suspend fun scrollToIndex(index: Int)
    }
}
