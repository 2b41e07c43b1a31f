/*
 * Delayed task queued by CameraController.scheduleModeResend for each resend delay. When it runs,
 * it repeats the mode command 3 with the level captured when it was queued.
 */
package camera;

import velvevex.state.CameraMode;

public final class SignalResendTask implements Runnable {
    public final CameraController controller;
    public final CameraMode mode;
    /**
     * Holds 1.0 when the requested mode was FREECAM and 0.0 otherwise, as computed by
     * scheduleModeResend.
     */
    public final float level;

    public SignalResendTask(CameraController controller, CameraMode mode, float level) {
        this.controller = controller;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        // only resend while the requested mode is still the active one
        if (((CameraControlState) controller.state.getValue()).mode == this.mode) {
            // Goes through sendFloatSetting, so a game that does not support command 3 still
            // receives nothing.
            controller.sendFloatSetting(3, this.level);
        }
    }
}
