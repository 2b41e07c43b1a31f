package camera2;

import camera.control.Camera2CameraControlImpl;

import futures.Completer;

/**
 * Stand-in under an invented name for the Camera2CameraControl listeners (merged, chosen by kind): kind 8 runs when a
 * session update has finished and completes the control's pending completer (with null), then clears it.
 */
public final class ResultHandler implements Runnable {
    public final int kind;
    public final Camera2CameraControlImpl control;

    public ResultHandler(int kind, Camera2CameraControlImpl control) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public void run() {
        Completer completer = control.pendingCallback;
        if (completer != null) {
            completer.set(null);
            control.pendingCallback = null;
        }
    }
}
