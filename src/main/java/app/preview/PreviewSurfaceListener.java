/*
 * Wraps each new SurfaceTexture in a Surface and hands it, with its size, to the
 * LiveViewController. On destruction, it marks the surface not ready, queues renderer action 1 on
 * the decoder thread and stops the live view, then releases the Surface. Each texture update
 * queues renderer action 2. Once stabilization is on and a frame time has been stored, each update
 * also reapplies the correction, anchored to the newest orientation sample.
 */
package app.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.liveview.LiveViewController;
import app.liveview.LiveViewStopReason;
import app.liveview.decoder.LiveViewDecoder;
import app.liveview.decoder.RendererAction;

/**
 * Listens to TextureView surface lifecycle events and bridges them to
 * [LiveViewController]. Handles surface creation, resizing, and destruction.
 */
public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final LiveViewController view;
    public final PreviewController controller;
    /**
     * Created in onSurfaceTextureAvailable, passed again on size changes, and released and set to
     * null on destruction.
     */
    public Surface surface;
    public PreviewSurfaceListener(LiveViewController view, PreviewController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        view.setSurface(surface, width, height);
        this.surface = surface;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Holding the controller's monitor makes clearing surfaceReady, queueing the renderer
        // action and stopping a single step for any other code that synchronizes on the same
        // controller.
        synchronized (view) {
            view.surfaceReady = false;
            LiveViewDecoder pipeline = view.pipeline;
            pipeline.runOnDecoderThread(new RendererAction(pipeline, 1));
            view.stop(LiveViewStopReason.NO_SURFACE);
        }
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
        // Returning true tells TextureView that nothing will render into the SurfaceTexture any
        // more and that TextureView may release it.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        Surface surface = this.surface;
        // A size change that arrives before a surface exists, or after it has been released, is
        // ignored.
        if (surface != null) {
            view.setSurface(surface, width, height);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
        view.skippedCount.incrementAndGet();
        LiveViewDecoder pipeline = view.pipeline;
        pipeline.runOnDecoderThread(new RendererAction(pipeline, 2));
        // Skips the correction when stabilization is off or PreviewFrameCallback has not yet
        // stored a frame time.
        if (!controller.stabilizationEnabled || controller.lastFrameTimestamp == 0L){
            return;
        }

        // Anchor the correction to the newest orientation sample.
        RotationTracker tracker = view.frameQueue;
        tracker.pendingTimestamp = tracker.latestTimestamp;
        // Uses the frame time stored at the last vsync rather than the current time. Setting
        // pendingTimestamp above makes estimateCorrection use the newest sample instead of an
        // older pending one.
        controller.applyTransform(view.frameQueue.estimateCorrection(controller.lastFrameTimestamp));
    }
}
