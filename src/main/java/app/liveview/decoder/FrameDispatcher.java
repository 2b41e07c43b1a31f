/*
 * Choreographer frame callback whose work is chosen by kind. Kind 0 paces a LiveViewDecoder: while
 * its callback is flagged as posted, it tracks the display frame interval, schedules the decoder's
 * render runnable about half an interval after vsync and re-posts the decoder's frame callback.
 * Kind 1 schedules a StartupTask on the main looper; any other kind runs its target as a Runnable.
 */
package app.liveview.decoder;

import app.camera.capture.FilterResult;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.hub.StartupTask;

import java.util.Random;

public final class FrameDispatcher implements Choreographer.FrameCallback {
   public final int kind;
   public final Object target;

   public FrameDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The initializer is not stored; this always builds a kind 1 dispatcher for the context.
    */
   public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
      this.kind = 1;
      this.target = context;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      switch (this.kind) {
         default: {
            ((Runnable)this.target).run();
            break;
         }
         case 1: {
            Context context = (Context)this.target;
            Handler handler;
            // Handler.createAsync, available from API 28, posts messages that synchronization
            // barriers do not hold back.
            if (Build.VERSION.SDK_INT >= 28) {
               handler = Handler.createAsync(Looper.getMainLooper());
            } else {
               handler = new Handler(Looper.getMainLooper());
            }

            // The delay is 5000 ms plus a random 0..999 ms.
            handler.postDelayed(new StartupTask(context, 0), (long)((new Random()).nextInt(Math.max(1000, 1)) + 5000));
            break;
         }
         case 0: {
            LiveViewDecoder decoder = (LiveViewDecoder)this.target;
            FilterResult renderRunnable = decoder.timeoutRunnable;
            Handler handler = decoder.decoderHandler;
            // When the flag is false nothing is scheduled and no callback is re-posted, so the
            // chain ends.
            if (decoder.frameCallbackPosted) {
               long now = SystemClock.elapsedRealtimeNanos();
               // Convert the vsync time to the elapsed-realtime clock.
               long frameTime = now - System.nanoTime() + frameTimeNanos;
               long lastFrame = decoder.lastFrameCallbackNanos;
               long delta = frameTime - lastFrame;
               if (lastFrame != 0L && 4000000L <= delta) {
                  long interval = decoder.frameIntervalNanos;
                  long divisor = 4;
                  // Only deltas of at least 4 ms and at most 1.75 intervals adjust the estimate,
                  // by a quarter of the difference, e.g. interval 16666666 and delta 16000000 give
                  // 16500000.
                  if (delta <= 7 * interval / divisor) {
                     decoder.frameIntervalNanos = (delta - interval) / divisor + interval;
                  }
               }

               decoder.lastFrameCallbackNanos = frameTime;
               // Removing first keeps a single pending render runnable.
               handler.removeCallbacks(renderRunnable);
               // The target is mid-frame, e.g. interval 16000000 and vsync 3 ms ago give
               // (8000000-3000000)/1000000 = 5 ms; targets already past clamp to 0.
               long delayMillis = (decoder.frameIntervalNanos / 2 + frameTime - now) / 1000000;
               if (delayMillis < 0L) {
                  delayMillis = 0L;
               }

               handler.postDelayed(renderRunnable, delayMillis);
               Choreographer choreographer = decoder.choreographer;
               if (choreographer != null) {
                  choreographer.postFrameCallback(decoder.frameCallback);
               }
            }
         }
      }

   }
}
