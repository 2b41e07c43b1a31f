/*
 * Keeps one bridged socket client under an integer channel id, with a queue bounded at 1024 items.
 * close runs its teardown at most once per closed flag: it drops the session from the owner's
 * channels only if that id still maps to this session, and closes the socket, logging any error.
 * When asked and the owner is still open, it then sends a frame with code 3 and an empty payload
 * for the id.
 */
package app.usb;

import coroutines.CoroutineUtils;

import internal.KotlinIntrinsics;

public final class ClientSession {
    public final int id;
    public final java.net.Socket client;
    public final java.util.concurrent.LinkedBlockingQueue queue;
    public volatile boolean closed;
    public final UsbHubBridge owner;
    public ClientSession(UsbHubBridge owner, int id, java.net.Socket client) {
        KotlinIntrinsics.checkNotNullParameter(client, "client");
        this.owner = owner;
        this.id = id;
        this.client = client;
        this.queue = new java.util.concurrent.LinkedBlockingQueue(1024);
    }
    public final void close(boolean sendDisconnect) {
        if (!this.closed) {
            this.closed = true;
            this.owner.channels.remove(Integer.valueOf(this.id), this);
            try {
                this.client.close();
            } catch (java.lang.Throwable t) {
                CoroutineUtils.logError(t);
            }
            if (sendDisconnect && !this.owner.closed) {
                UsbHubBridge owner = this.owner;
                ClientSession session = this;
                try {
                    owner.sendChannelFrame(session.id, 3, new byte[0], 0);
                } catch (java.lang.Throwable t) {
                    CoroutineUtils.logError(t);
                }
            }
        }
    }
}
