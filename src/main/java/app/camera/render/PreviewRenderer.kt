/*
 * Shows the decoded video in a hosted view and keeps the preview controller's viewport, scale and
 * correction settings in step with the view and the stream. Each composition writes strength and
 * field of view into a controller kept per live-view controller. The callback handed to the view
 * host, given the view, computes a fit or cover scale from the stream's format and dispatches it
 * to the live view when the view size or scale has changed.
 */
@file:JvmName("PreviewRendererKt")

package app.camera.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks.DispatchLambda
import app.liveview.LiveViewController
import app.liveview.LiveViewState2
import app.liveview.StateUpdater
import app.preview.MotionSample
import app.preview.PreviewController
import app.preview.VideoOutputFormat
import app.preview.VideoRenderGeometry

/**
 * The live view (the camera screen's preview): a TextureView (DispatchLambda kind 28) whose surface the live-view
 * controller decodes the PC's video onto, laid out by the preview controller: the video fitted whole when the
 * records are standard (what is recorded), else filling the view; the pose-stabilisation correction (StateUpdater
 * kind 1, while stabilization is on) of strength and the game's field of view in degrees.
 */
@Composable
fun PreviewSurface(
    liveView: LiveViewController,
    state: LiveViewState2,
    modifier: Modifier,
    stabilization: Boolean,
    strength: Float,
    fieldOfView: Double,
    standard: Boolean,
) {
    val controller = remember(liveView) { PreviewController() }
    controller.correctionScale = strength
    controller.fieldOfViewDegrees = fieldOfView
    l2.p_2.d(Pair(controller, stabilization), StateUpdater(controller, stabilization, liveView), currentComposer)
    val factory = remember(controller) { DispatchLambda(28, controller, liveView) }
    val layout: (Any?) -> Unit = { view ->
        val width = (view as android.view.View).width
        val height = view.height
        if (state.codedWidth > 0 && width > 0 && height > 0) {
            val format = VideoOutputFormat(state.codedWidth, state.codedHeight, state.cropLeft, state.cropTop,
                state.cropRight, state.cropBottom, state.sarWidth, state.sarHeight, state.rotationDegrees)
            val geometry = geometry(format, width, height, standard)
            controller.viewport = MotionSample(format, geometry, width, height)
            // Dispatching only on a changed size or scale keeps repeated calls for the same view
            // from sending the same geometry again.
            if (state.containerWidth != width || state.containerHeight != height || state.appliedScaleX != geometry.scaleX ||
                state.appliedScaleY != geometry.scaleY) {
                liveView.dispatch(StateUpdater(format, geometry, true))
            }
            if (!stabilization) controller.applyTransform(null)
        }
    }
    viewinterop.ViewHost.host(factory, modifier, layout, currentComposer, 0, 0)
}

/** The scale that fits the video's display size whole into the view (fit), or makes it cover the view. */
private fun geometry(format: VideoOutputFormat, width: Int, height: Int, fit: Boolean): VideoRenderGeometry {
    // A zero display height counts as 1, so the ratio stays finite.
    val video = format.displayWidth.toFloat() / format.displayHeight.coerceAtLeast(1)
    val view = width.toFloat() / height
    val wider = video > view
    // Example: a 16:9 video (1.78) in a 3:2 view (1.5) is wider; fitting gives scaleX 1 and scaleY
    // 0.84, covering gives scaleX 1.19 and scaleY 1.
    val scaleX = if (wider == fit) 1f else video / view
    val scaleY = if (wider == fit) view / video else 1f
    return VideoRenderGeometry(scaleX, scaleY, 0f, 0f, width, height)
}
