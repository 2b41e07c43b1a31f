/*
 * Runs one action chosen by strategy. A value of 0 scrolls a SeekSource's scroller to payload, and
 * 1 sets the recording frame rate to payload on the IO dispatcher. Any other value scrolls a
 * PageList. context is cast to the type the strategy expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.seek

import app.camera.PageList
import app.records.FrameRateUpdater
import app.session.TrackingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskDispatcher(
    private val strategy: Int,
    private val payload: Int,
    private val context: Any,
) {
    suspend fun dispatch() {
        when (strategy) {
            0 -> (context as SeekSource).scroller.scrollToIndex(payload)
            1 -> {
                val repo = (context as TrackingViewModel).catalogueRepo
                withContext(Dispatchers.IO) {
                    // The Boolean result of run is dropped.
                    FrameRateUpdater(repo, payload).run()
                }
            }
            else -> (context as PageList).scrollToPosition(payload)
        }
    }
}
