/*
 * Routes asynchronous MediaCodec events to a LiveViewDecoder and drops any event from a codec
 * other than the decoder's current one. Input buffer indices are queued for the decoder to fill.
 * Each output buffer is matched to its sent frame by presentation timestamp, feeds decode and trip
 * latency stats, and gets a smoothed render time from the shared FrameStats before it is queued in
 * the session store. Format changes become a VideoOutputFormat for the live view.
 */
package app.liveview.decoder;

import app.camera.capture.SessionStore;

import app.camera.capture.LatencyStats;

import app.compose.bridge.Accumulator;

import app.liveview.LiveViewAction;

import app.preview.VideoOutputFormat;

import app.util.ErrorCache;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import numbers.MathUtil;

import intrinsics.KotlinIntrinsics;

import java.util.Arrays;

public final class CodecCallback extends MediaCodec.Callback {
   public final LiveViewDecoder renderer;

   public CodecCallback(LiveViewDecoder renderer) {
      this.renderer = renderer;
   }

   @Override
   public void onError(MediaCodec source, MediaCodec.CodecException error) {
      KotlinIntrinsics.checkNotNullParameter(source, "source");
      KotlinIntrinsics.checkNotNullParameter(error, "error");
      LiveViewDecoder decoder = this.renderer;
      if (source == decoder.codec) {
         decoder.onCodecError(error);
      }

   }

   @Override
   public void onInputBufferAvailable(MediaCodec source, int index) {
      KotlinIntrinsics.checkNotNullParameter(source, "source");
      if (source != this.renderer.codec) {
         return;
      }

      this.renderer.availableInputBuffers.add(index);
      this.renderer.feedInputBuffers();
   }

   @Override
   public void onOutputBufferAvailable(MediaCodec source, int index, MediaCodec.BufferInfo info) {
      KotlinIntrinsics.checkNotNullParameter(source, "source");
      KotlinIntrinsics.checkNotNullParameter(info, "info");
      if (source != this.renderer.codec) {
         return;
      }

      long now = SystemClock.elapsedRealtimeNanos();
      // remove both reads and drops the entry, so each presentation timestamp is matched at most
      // once and an unmatched output gets a null offset.
      SentFrame sentFrame = (SentFrame) this.renderer.inputTimestamps.remove(info.presentationTimeUs);
      Long offset;
      if (sentFrame != null) {
         offset = sentFrame.offsetNanos;
      } else {
         offset = null;
      }

      Long base = this.renderer.firstInputTimestamp;
      if (base != null) {
         long value = base;
         base = this.renderer.lastInputTimestamp;
         if (base != null) {
            long lastValue = base;
            // lastInputTimestamp moves toward firstInputTimestamp by at most 20000 per output,
            // e.g. last 100000 and first 150000 give 120000; when firstInputTimestamp is null the
            // stored last value is used unchanged.
            value = lastValue + MathUtil.clampLong(value - lastValue, -20000L, 20000L);
         }

         this.renderer.lastInputTimestamp = value;
         base = Long.valueOf(value);
      } else {
         base = this.renderer.lastInputTimestamp;
      }

      LatencyStats timingStats = this.renderer.decodeStats;
      LatencyStage decodeState = LatencyStage.DECODE;
      // presentationTimeUs is in microseconds, so it is scaled by 1000 to match the nanosecond
      // clock.
      long elapsed = now - info.presentationTimeUs * 1000L;
      timingStats.record(decodeState, elapsed);
      // Trip time is send time minus the adjusted base plus the frame's offset, and it is recorded
      // only when all three are known.
      if (sentFrame != null && offset != null && base != null) {
         LatencyStats tripStats = this.renderer.decodeStats;
         LatencyStage tripState = LatencyStage.TRIP;
         elapsed = sentFrame.sendTimeNanos;
         long offsetValue = offset;
         elapsed -= base + offsetValue;
         tripStats.record(tripState, elapsed);
      }

      Long renderTime;
      if (offset != null && base != null) {
         FrameStats frameStats = this.renderer.frameStats;
         long target = base + offset;
         Long previous = frameStats.lastValue;
         long delta;
         // The first output after a reset has no previous target, so delta is 0, smoothing is
         // skipped and sumNanos is seeded with the raw target.
         if (previous == null) {
            delta = 0L;
         } else {
            delta = target - previous;
         }

         frameStats.lastValue = target;
         // Smooth the target time against the estimated frame interval.
         if (delta > 0L && delta <= 100000000L) {
            long interval = frameStats.maxNanos;
            if (interval == 0L) {
               frameStats.maxNanos = MathUtil.clampLong(delta, 4000000L, 100000000L);
            } else if (delta < 5L * interval / 2L) {
               frameStats.maxNanos = MathUtil.clampLong(interval + (delta - interval) / 16L, 4000000L, 100000000L);
            }

            // The prediction is the last smoothed time plus one interval; the result moves an
            // eighth toward the raw target and stays within half an interval of it, e.g. sumNanos
            // 1000000000, interval 16000000 and target 1020000000 give 1016500000.
            long predicted = frameStats.sumNanos + frameStats.maxNanos;
            long smoothed = predicted + (target - predicted) / 8L;
            long halfInterval = frameStats.maxNanos / 2L;
            target = MathUtil.clampLong(smoothed, target - halfInterval, target + halfInterval);
            frameStats.sumNanos = target;
         } else {
            frameStats.sumNanos = target;
         }

         long latency = now - target;
         // Latencies outside -200 ms..500 ms add no sample and give no render time.
         if (latency >= -200000000L && latency <= 500000000L) {
            long[] latencies = frameStats.inputTimes;
            int head = frameStats.head;
            latencies[head] = latency;
            // inputTimes is a 90-slot ring; while size is below 90 the filled slots are exactly
            // 0..size-1, which the copy below relies on.
            frameStats.head = (head + 1) % 90;
            int size = frameStats.size;
            if (size < 90) {
               frameStats.size = size + 1;
            }

            size = frameStats.size;
            if (size >= 10) {
               // Estimate the latency from percentiles of the recent samples.
               long[] sorted = frameStats.outputTimes;
               System.arraycopy(latencies, 0, sorted, 0, size);
               Arrays.sort(sorted, 0, frameStats.size);
               // With 10 samples the index is ceil(8.5)-1 = 8, with 90 it is 76; the
               // 5th-percentile index for 90 samples is 4, and the estimate is capped at that
               // sample plus two intervals.
               int percentileIndex = (int)Math.ceil(0.85 * frameStats.size) - 1;
               percentileIndex = MathUtil.clampInt(percentileIndex, 0, frameStats.size - 1);
               long estimate = sorted[percentileIndex];
               if (frameStats.maxNanos != 0L) {
                  long low = sorted[MathUtil.clampInt((int)Math.ceil(0.05 * frameStats.size) - 1, 0, frameStats.size - 1)];
                  estimate = Math.min(estimate, low + frameStats.maxNanos * 2L);
               }

               // After the first estimate, each new one may rise at most 1 ms or fall at most 0.25
               // ms from the previous one kept in startNanos.
               if (frameStats.wrapped) {
                  long previousEstimate = frameStats.startNanos;
                  if (estimate > previousEstimate) {
                     estimate = Math.min(estimate, previousEstimate + 1000000L);
                  } else {
                     estimate = Math.max(estimate, previousEstimate - 250000L);
                  }
               }

               frameStats.startNanos = estimate;
               frameStats.wrapped = true;
               renderTime = target + estimate;
            } else {
               renderTime = null;
            }
         } else {
            renderTime = null;
         }
      } else {
         renderTime = null;
      }

      try {
         LiveViewDecoder decoder = this.renderer;
         SessionStore outputQueue = decoder.sessionStore;
         QueuedFrame sample = new QueuedFrame(index, offset, renderTime, now);
         Accumulator skip = decoder.outputCallback;
         // The queue holds outputs not yet rendered, and any beyond three hand their oldest entry
         // to outputCallback.
         ErrorCache frames = (ErrorCache) outputQueue.value;
         frames.addLast(sample);
         // Keep at most three pending outputs; older ones are skipped.
         while (frames.size() > 3) {
            skip.accept(frames.removeFirst());
         }
      } catch (IllegalStateException exception) {
         this.renderer.onCodecError(exception);
         return;
      }

      // A pending frame callback drives rendering; without one the output is rendered right away.
      if (!this.renderer.frameCallbackPosted) {
         this.renderer.renderOutputFrame();
      }

   }

   @Override
   public void onOutputFormatChanged(MediaCodec source, MediaFormat format) {
      KotlinIntrinsics.checkNotNullParameter(source, "source");
      KotlinIntrinsics.checkNotNullParameter(format, "format");
      LiveViewDecoder decoder = this.renderer;
      if (source != decoder.codec) {
         return;
      }

      LiveViewAction formatAction = decoder.liveViewAction;
      int width = LiveViewDecoder.getIntOrDefault(format, "width", this.renderer.videoWidth);
      int minimum = 1;
      // Width and height fall back to the decoder's current size and are kept at least 1.
      if (width < 1) {
         width = 1;
      }

      int height = LiveViewDecoder.getIntOrDefault(format, "height", this.renderer.videoHeight);
      if (height < 1) {
         height = 1;
      }

      int cropLeft = LiveViewDecoder.getIntOrDefault(format, "crop-left", 0);
      int cropTop = LiveViewDecoder.getIntOrDefault(format, "crop-top", 0);
      // Crop bounds are inclusive, so a missing right or bottom defaults to the last column or row
      // of the clamped size.
      int cropRight = LiveViewDecoder.getIntOrDefault(format, "crop-right", width - 1);
      int cropBottom = LiveViewDecoder.getIntOrDefault(format, "crop-bottom", height - 1);
      int sarWidth = LiveViewDecoder.getIntOrDefault(format, "sar-width", 1);
      if (sarWidth < 1) {
         sarWidth = 1;
      }

      // Sample aspect ratio parts default to 1 and are kept at least 1; rotation defaults to 0
      // degrees.
      int sarHeight = LiveViewDecoder.getIntOrDefault(format, "sar-height", 1);
      if (sarHeight < minimum) {
         sarHeight = minimum;
      }

      formatAction.g(new VideoOutputFormat(width, height, cropLeft, cropTop, cropRight, cropBottom, sarWidth, sarHeight, LiveViewDecoder.getIntOrDefault(format, "rotation-degrees", 0)));
   }
}
