/*
 * Owns what every live-view connection attempt shares: the frame, connected and failure callbacks,
 * the hello supplier, a generation counter, the current socket and a one-thread executor. Tasks
 * such as ConnectTask compare their generation with the counter. So reset only has to increment
 * the counter and close the socket to stop the current attempt and void queued ones.
 */
package app.h264;

import app.liveview.FailureHandler;
import app.liveview.LiveViewAction;

import camera.NamedThreadFactory;

import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * The live-view TCP session: one worker thread runs a LiveViewClient per connection generation;
 * bumping the generation (reset, close or a new ConnectTask) stops the one running.
 */
public final class LiveViewSession {
    /** Receives each complete H.264 access unit (LiveViewController kind 3). */
    public final LiveViewAction action;
    /** Runs once the hello is sent (the TCP connection is up). */
    public final Function0 preparer;
    /** Told (retry, reason) when a connection ends. */
    public final FailureHandler reporter;
    /** Yields the RLV4 hello (HubClient.liveViewHandshake), or null when the hub is not linked. */
    public final Function0 pairingStore;
    public final AtomicInteger generation = new AtomicInteger();
    /**
     * Volatile, so a reset on any thread sees the latest socket. Reset swaps the field to null
     * before closing the socket.
     */
    public volatile Socket activeSocket;
    /**
     * One thread, so connection attempts run one after another, never side by side.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    public LiveViewSession(LiveViewAction action, Function0 preparer, FailureHandler reporter, Function0 pairingStore) {
        this.action = action;
        this.preparer = preparer;
        this.reporter = reporter;
        this.pairingStore = pairingStore;
    }

    /** Ends the running connection: the generation moves on and the socket is closed. */
    public final void reset() {
        this.generation.incrementAndGet();
        Socket socket = this.activeSocket;
        this.activeSocket = null;
        if (socket != null) {
            closeSocket(socket);
        }
    }

    public final void close() {
        reset();
        // shutdown still lets a queued ConnectTask run, but that task finds the generation moved
        // on and returns.
        this.executor.shutdown();
    }

    public static void closeSocket(Socket socket) {
        try {
            // Close errors are swallowed, so reset always finishes.
            socket.close();
        } catch (Throwable ignored) {
        }
    }
}
