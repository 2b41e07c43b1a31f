/*
 * Runs one action on a LiveViewDecoder, chosen by kind. The default kind resets the whole decode
 * session, kinds 0 and 1 stop the codec (1 also drops the surface and pending input), kind 2
 * records draw latency and kind 3 builds a fresh SurfaceState.
 */
package app.liveview.decoder;

import app.camera.capture.LatencyStats;

import android.os.SystemClock;

import lang.UnitValue;

import collections.ArrayUtil;

import functions.Clock2;

public final class RendererAction implements Clock2 {
   public final int kind;
   public final LiveViewDecoder decoder;

   public RendererAction(LiveViewDecoder decoder, int kind) {
      this.kind = kind;
      this.decoder = decoder;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         default: {
            // Queued input, parameter-set bytes and all frame-timing state are cleared, so
            // smoothing and latency estimation restart from empty on the next output.
            this.decoder.pendingInputs.clear();
            this.decoder.pendingFrameCount = 0;
            this.decoder.spsBytes = null;
            this.decoder.ppsBytes = null;
            this.decoder.needsInputFeed = true;
            this.decoder.frameCounter = 0L;
            FrameStats frameStats = this.decoder.frameStats;
            frameStats.size = 0;
            frameStats.head = 0;
            frameStats.startNanos = 0L;
            frameStats.wrapped = false;
            frameStats.lastValue = null;
            frameStats.sumNanos = 0L;
            frameStats.maxNanos = 0L;
            LatencyStats timingStats = this.decoder.decodeStats;
            // The stats object's monitor is held while counts and totals are zeroed.
            synchronized (timingStats) {
               ArrayUtil.fill((int[]) timingStats.counts, 0);
               ArrayUtil.fill((long[]) timingStats.totals, 0);
            }

            this.decoder.lastInputTimestamp = null;
            this.decoder.stopCodec();
            return UnitValue.INSTANCE;
         }
         case 3: {
            boolean hasSurface;
            // The software-decoder flag is true only when preferredCodecName currently holds a
            // value.
            if (this.decoder.preferredCodecName.getValue() != null) {
               hasSurface = true;
            } else {
               hasSurface = false;
            }

            return new SurfaceState(hasSurface);
         }
         case 2: {
            // Draw latency since lastRenderNanos is recorded only if a frame was rendered since
            // the last call, and clearing the flag counts each render once.
            if (this.decoder.hasRenderedFrame) {
               LatencyStats timingStats = this.decoder.decodeStats;
               LatencyStage state = LatencyStage.DRAW;
               long now = SystemClock.elapsedRealtimeNanos();
               timingStats.record(state, now - this.decoder.lastRenderNanos);
            }

            this.decoder.hasRenderedFrame = false;
            return UnitValue.INSTANCE;
         }
         case 1: {
            // The surface is cleared before the codec stops, and pending input is dropped.
            this.decoder.outputSurface = null;
            this.decoder.stopCodec();
            this.decoder.pendingInputs.clear();
            this.decoder.pendingFrameCount = 0;
            return UnitValue.INSTANCE;
         }
         case 0: {
            this.decoder.stopCodec();
            return UnitValue.INSTANCE;
         }
      }
   }
}
