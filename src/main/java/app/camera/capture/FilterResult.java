package app.camera.capture;

import camera.CameraController;
import camera.FreecamMoveVector;

/**
 * Runnable shared by several owners, chosen by kind: 10 repeats the pending freecam movement of a
 * CameraController (scheduled every 33 ms while the stick is held).
 */
public final class FilterResult implements Runnable {
    public final int kind;
    public final Object target;

    public FilterResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                CameraController controller = (CameraController) this.target;
                FreecamMoveVector pending;
                synchronized (controller.lock) {
                    pending = controller.pendingOffset;
                }
                if (!pending.isZero()) {
                    controller.sendOffset(pending);
                }
                return;
            }
            default:
                throw new IllegalStateException("FilterResult kind " + this.kind);
        }
    }
}
