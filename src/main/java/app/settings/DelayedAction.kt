package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits a stage-specific time and then runs the action.
internal fun delayedAction(stage: Int, action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(
        when (stage) {
            // Delays are in milliseconds. Stages outside 0..5 wait 6000 ms, like stages 2 and 4.
            0 -> 230L
            1 -> 4000L
            2 -> 6000L
            3 -> 8000L
            4 -> 6000L
            5 -> 220L
            else -> 6000L
        }
    )
    action()
}
