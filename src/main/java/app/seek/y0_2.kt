/*
 * Wraps an update of the recording frame rate as a coroutine block the view model launches: it
 * builds a FrameRateUpdater on the records repository with value and runs it.
 */
package app.seek

import app.records.FrameRateUpdater
import app.session.TrackingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's suspend bodies launched by CameraCommandHandler2, chosen by [kind]: 1 is setRecordingFps
 * ([value] frames per second, PUT /records/settings through the records repository).
 */
class y0_2(
    @JvmField val viewModel: TrackingViewModel,
    @JvmField val value: Int,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { FrameRateUpdater(viewModel.catalogueRepo, value).run() }
        // Started without interception, so the body runs on the caller's thread until it first
        // suspends; the result, or the suspended marker, goes back to the launcher.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
