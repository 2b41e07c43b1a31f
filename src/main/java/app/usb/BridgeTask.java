/*
 * A Runnable for one accepted bridge socket: it checks the socket against the bridge's sessionKey
 * through SessionStore.verifySocketToken, passes a socket that succeeds to admit.g, and closes one
 * that fails.
 */
package app.usb;

import app.camera.capture.SessionStore;

import java.net.Socket;

/**
 * Admits one loopback client of the USB bridge: the socket must first send the 16-byte USB key
 * (within 2 s); then the admit step (a SocketAdmitter) takes it, otherwise it is closed. The
 * client permit is given back at the end.
 */
public final class BridgeTask implements Runnable {
    public final UsbHubBridge bridge;
    public final Socket socket;
    public final r8.c_2 admit;
    public final int kind;

    public BridgeTask(UsbHubBridge bridge, Socket socket, r8.c_2 admit, int kind) {
        this.bridge = bridge;
        this.socket = socket;
        this.admit = admit;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (SessionStore.verifySocketToken(this.bridge.sessionKey, this.socket)) {
                this.admit.g(this.socket);
            } else {
                this.socket.close();
            }
        } catch (Throwable t) {
            // A throw from the check or the handoff still closes the socket, and close errors are
            // ignored.
            try {
                this.socket.close();
            } catch (Throwable ignored) {
            }
        } finally {
            // This sits in finally, so each run gives back exactly one permit on every path.
            this.bridge.clientPermits.release();
        }
    }
}
