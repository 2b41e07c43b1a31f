/*
 * Runs one capture-option update on a Camera2CameraControlImpl and replaces any update that is
 * still pending. Both variant values take the same steps. The task fails the earlier completer and
 * records the new one. Only when the control is active does it also start a capture task from the
 * builder, whose result is handled by a ResultHandler on the control's executor.
 * CaptureOptionsUpdater creates these tasks and queues them on that executor.
 */
package camera.control;

import camera2.Builder;
import camera2.ResultHandler;

import cameracore.CaptureException;
import cameracore.CaptureTask;

import chains.FutureChain;

import concurrent.Futures;

import futures.Completer;

public final class CaptureOptionsApplyTask implements Runnable {
   public final int variant;
   public final Completer callbackData;
   public final Camera2CameraControlImpl cameraControl;

   public CaptureOptionsApplyTask(Camera2CameraControlImpl cameraControl, Completer callbackData, int variant) {
      this.variant = variant;
      this.cameraControl = cameraControl;
      this.callbackData = callbackData;
   }

   @Override
   public final void run() {
      // Case 0 and the default run identical steps; variant only records which request queued the
      // task (CaptureOptionsUpdater passes 1 for add and 0 for clear).
      switch (this.variant) {
         case 0:
            Camera2CameraControlImpl control = this.cameraControl;
            // isUpdating is set before the pending completer is touched and is cleared only after
            // the result listener is attached.
            control.isUpdating = true;
            CaptureException superseded = new CaptureException("Camera2CameraControl was updated with new options.");
            // a newer update fails the caller still waiting on the previous one
            Completer previous = control.pendingCallback;
            // Null when no earlier update is waiting, in which case nothing is failed.
            if (previous != null) {
               previous.setException(superseded);
               control.pendingCallback = null;
            }

            control.pendingCallback = this.callbackData;
            // When the control is inactive, the new completer stays stored and isUpdating stays
            // true, and no capture task is started.
            if (!control.isActive) {
               return;
            }

            Builder builder = control.builder;
            // getClass() throws a NullPointerException here if the builder is null, before any
            // task is built.
            builder.getClass();
            FutureChain chain = FutureChain.from(Futures.create(new CaptureTask(10, builder)));
            ResultHandler handler = new ResultHandler(8, control);
            // The handler receives the control itself, and its listener runs on the control's
            // executor rather than on the thread that completes the future.
            chain.addListener(handler, control.executor);
            control.isUpdating = false;
            return;
         default:
            Camera2CameraControlImpl target = this.cameraControl;
            // Same sequence as case 0, step for step.
            target.isUpdating = true;
            CaptureException replaced = new CaptureException("Camera2CameraControl was updated with new options.");
            Completer pending = target.pendingCallback;
            if (pending != null) {
               pending.setException(replaced);
               target.pendingCallback = null;
            }

            target.pendingCallback = this.callbackData;
            if (!target.isActive) {
               return;
            }

            Builder targetBuilder = target.builder;
            targetBuilder.getClass();
            FutureChain updateChain = FutureChain.from(Futures.create(new CaptureTask(10, targetBuilder)));
            ResultHandler resultHandler = new ResultHandler(8, target);
            updateChain.addListener(resultHandler, target.executor);
            target.isUpdating = false;
      }
   }
}
