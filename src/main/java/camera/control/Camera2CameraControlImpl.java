/*
 * Holds the state that option updates share: the request builder, the executor their tasks run on,
 * the active and updating flags, and the completer of the latest pending update. A new instance
 * starts inactive, not updating and with no pending completer.
 */
package camera.control;

import camera2.Builder;

import cameracore.CaptureCache;

import executors.SerialExecutor;

import futures.Completer;

public final class Camera2CameraControlImpl {
   public final Builder builder;
   public final SerialExecutor executor;
   public boolean isUpdating;
   public final Object lock;
   public CaptureCache cache;
   public boolean isActive;
   public Completer pendingCallback;

   public Camera2CameraControlImpl(Builder builder, SerialExecutor serialExecutor) {
      this.isActive = false;
      this.isUpdating = false;
      this.lock = new Object();
      this.cache = new CaptureCache(4);
      this.builder = builder;
      this.executor = serialExecutor;
   }
}
