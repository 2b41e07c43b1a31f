/*
 * Runs a delayed task whose behaviour is picked by kind; only kind 2 is handled, and any other
 * kind throws. Kind 2 compares the request id it was scheduled with against the controller's
 * counter before touching the state flow. It then clears the pending flag with a compare-and-set
 * loop.
 */
package app.dispatch;

import camera.CameraControlState;
import camera.CameraController;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Delayed check chosen by kind; 2 ends a toggle request of the CameraController that is still pending when it
 * runs (2 s after the request), unless a newer request has been made since.
 */
public final class ReplayRunnable implements Runnable {
    public final int requestId;
    public final int kind;
    public final Object target;

    public ReplayRunnable(int requestId, int kind, Object target) {
        this.requestId = requestId;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                CameraController controller = (CameraController) this.target;
                // A newer request has moved the counter on, so this timeout belongs to a
                // superseded request and must leave the newer request's pending flag alone.
                if (controller.requestCounter.get() != this.requestId) {
                    return;
                }
                MutableStateFlow<CameraControlState> state = controller.state;
                CameraControlState current;
                // Retries until compareAndSet succeeds against an unchanged value. If another
                // writer has already cleared aimPending, the loop returns without writing.
                do {
                    current = state.getValue();
                    if (!current.aimPending) {
                        return;
                    }
                } while (!state.compareAndSet(current, CameraControlState.copyWith(current, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -8193, 1023)));
                return;
            }
            default:
                throw new IllegalStateException("ReplayRunnable kind " + this.kind);
        }
    }
}
