/*
 * Turns add and clear requests on a Camera2CameraControlImpl into completer-backed futures.
 * attachCompleter queues a CaptureOptionsApplyTask that carries the completer on the control's
 * executor and returns a label for the future.
 */
package camera.control;

import futures.Completer;
import futures.Resolver;

public final class CaptureOptionsUpdater implements Resolver {
   public final int variant;
   public final Camera2CameraControlImpl cameraControl;

   public CaptureOptionsUpdater(Camera2CameraControlImpl cameraControl, int variant) {
      this.variant = variant;
      this.cameraControl = cameraControl;
   }

   @Override
   public final Object attachCompleter(Completer completer) {
      Camera2CameraControlImpl control;
      // Variant 0 yields the add label and task variant 1, and any other value yields the clear
      // label and task variant 0, but the task behaves the same either way.
      switch (this.variant) {
         case 0:
            control = this.cameraControl;
            control.executor.execute(new CaptureOptionsApplyTask(control, completer, 1));
            return "addCaptureRequestOptions";
         default:
            control = this.cameraControl;
            control.executor.execute(new CaptureOptionsApplyTask(control, completer, 0));
            return "clearCaptureRequestOptions";
      }
   }
}
