package app.diagnostics

import app.hub2.StreamConfigSender
import app.session.TrackingViewModel

/**
 * Live View render parameters handed on to the Hub (kind 1): the surface size and frame rate go out as a
 * stream config (type 0x02) on the Hub executor, with the high-frame-rate flag appended.
 */
class LiveViewListener(
    @JvmField val kind: Int,
    @JvmField val owner: TrackingViewModel,
) : Renderer {
    override fun setParams(width: Int, height: Int, targetFps: Int, highFrameRate: Boolean) {
        val hub = owner.hubConnection
        hub.executor.execute(StreamConfigSender(hub, width, height, targetFps, highFrameRate))
    }
}
