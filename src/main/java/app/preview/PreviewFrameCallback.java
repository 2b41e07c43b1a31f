/*
 * Choreographer callback that runs once per display frame while stabilization is on. It turns the
 * frame time into the elapsedRealtime clock and stores it on the controller. It then asks the
 * RotationTracker for a Correction at that time, applies it, and posts itself for the next frame.
 */
package app.preview;

import android.os.SystemClock;
import android.view.Choreographer;

import app.liveview.LiveViewController;

public final class PreviewFrameCallback implements Choreographer.FrameCallback {
    public final PreviewController controller;
    public final LiveViewController view;
    public final Choreographer choreographer;

    public PreviewFrameCallback(PreviewController controller, LiveViewController view, Choreographer choreographer) {
        this.controller = controller;
        this.view = view;
        this.choreographer = choreographer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Returning here without posting again ends the loop, so the callback has to be posted
        // again after stabilization is re-enabled.
        if (!this.controller.stabilizationEnabled) {
            return;
        }

        PreviewController controller = this.controller;
        long systemNow = SystemClock.elapsedRealtimeNanos();
        long choreographerMonotonic = System.nanoTime();
        // Choreographer frame times use the System.nanoTime clock. Adding the gap between
        // elapsedRealtimeNanos and nanoTime moves the frame time onto the elapsedRealtime clock.
        long timestamp = controller.lastFrameTimestamp = systemNow - choreographerMonotonic + frameTimeNanos;

        RotationTracker queue = this.view.frameQueue;
        Correction correction = queue.estimateCorrection(timestamp);
        controller.applyTransform(correction);

        this.choreographer.postFrameCallback((Choreographer.FrameCallback) this);
    }
}
