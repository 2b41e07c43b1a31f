/*
 * Runs one of several no-argument bodies chosen by kind, each casting the receiver to the type its
 * kind expects. Kind 5 pumps a USB channel's queued bytes into the client socket, kind 12 posts
 * the TCP-connected event, and kind 21 flips a toggle. Every case returns the shared unit value
 * e8.n_2.a, and an unknown kind throws.
 */
package app.dispatch;

import app.event.EventCallback;
import app.liveview.LiveViewController;
import app.liveview.LiveViewEvent;
import app.usb.ClientSession;
import app.usb.UsbHubManager;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Function0 bodies selected by kind: 5 copies a USB records channel from the hub into its socket,
 * 12 tells the Live View controller that the TCP hello went out, 21 is a toggle's click (ToggleNode).
 */
public final class TaskRunner implements r8.a_2 {
    public final int kind;
    public final Object receiver;

    public TaskRunner(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5: {
                ClientSession session = (ClientSession) this.receiver;
                // The hub's bytes for this channel arrive on the session queue; the shared marker
                // object (UsbHubManager.lock) means the hub closed the channel.
                boolean hubClosed = false;
                try {
                    OutputStream out = session.client.getOutputStream();
                    // Polling with a 250 ms timeout, rather than blocking, lets the loop notice
                    // session.closed within a quarter second even when the hub sends nothing.
                    while (!session.closed) {
                        Object item = session.queue.poll(250L, TimeUnit.MILLISECONDS);
                        if (item == null) {
                            continue;
                        }
                        if (item == UsbHubManager.lock) {
                            hubClosed = true;
                            break;
                        }
                        // Each queued item is written and flushed on its own, so bytes reach the
                        // socket in queue order without waiting for more.
                        out.write((byte[]) item);
                        out.flush();
                    }
                } catch (IOException | InterruptedException ignored) {
                }
                // The session is closed on every exit. close receives true whenever the loop ended
                // for a reason other than the hub's marker: the closed flag, a write failure or an
                // interrupt.
                session.close(!hubClosed);
                return e8.n_2.a;
            }
            case 12: {
                LiveViewController controller = (LiveViewController) this.receiver;
                // EventCallback kind 12 is the state update that marks the stream connected.
                controller.postEvent(LiveViewEvent.TCP_CONNECTED, new EventCallback(12));
                return e8.n_2.a;
            }
            case 21: {
                // A toggle's click: the callback gets the opposite of the node's current value.
                autofill.toggle.ToggleNode node = (autofill.toggle.ToggleNode) this.receiver;
                node.onCheckedChange.g(Boolean.valueOf(!node.checked));
                return e8.n_2.a;
            }
            default:
                throw new IllegalStateException("TaskRunner kind " + this.kind);
        }
    }
}
