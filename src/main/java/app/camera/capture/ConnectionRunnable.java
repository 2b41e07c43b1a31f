/*
 * Dispatches on kind to one of two jobs, casting a and b to whatever that kind needs. The same
 * class serves both, so an unknown kind fails only when run, not when built.
 */
package app.camera.capture;

import app.diagnostics2.EventLog;
import app.usb.UsbHubBridge;

/**
 * Runnables selected by kind: 7 runs one USB bridge thread body (a) for the bridge (b), and closes
 * the bridge when the body fails while the bridge is open; 18 forgets the paired PC whose id is b
 * on the hub client a.
 */
public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public ConnectionRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                UsbHubBridge bridge = (UsbHubBridge) this.b;
                // Throwable, not just Exception, is caught, so an Error from the body also closes
                // the bridge. If bridge.closed is already true, the failure is dropped with
                // neither a log line nor a second close.
                try {
                    ((kotlin.jvm.functions.Function0) this.a).invoke();
                } catch (Throwable t) {
                    if (!bridge.closed) {
                        // Example: a thread named usb-read that fails with an IOException logs
                        // "USB: usb-read failed (IOException)".
                        EventLog.log("USB: " + Thread.currentThread().getName() + " failed (" + t.getClass().getSimpleName() + ')');
                        bridge.close();
                    }
                }
                return;
            }
            case 18:
                ((app.hub2.HubClient) this.a).forgetHub((String) this.b);
                return;
            default:
                // An unknown kind surfaces only here, on the running thread.
                throw new IllegalStateException("ConnectionRunnable kind " + this.kind);
        }
    }
}
