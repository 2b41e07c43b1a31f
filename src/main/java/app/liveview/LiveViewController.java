package app.liveview;

import android.os.SystemClock;
import android.view.Surface;

import app.browser.CameraCommandHandler2;

import app.event.EventCallback;

import app.diagnostics.Renderer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.coroutines.UnaryFunction;

import app.kotlin.KotlinIntrinsics;

import app.compose.internal.StringUtil;

import app.dispatch.TaskRunner;

import app.callbacks.DispatchLambda;

import app.diagnostics2.EventLog;

import app.liveview.decoder.LiveViewDecoder;
import app.liveview.decoder.RendererAction;
import app.liveview.decoder.SurfaceUpdate;

import app.h264.ConnectTask;
import app.h264.LiveViewSession;

import app.preview.RotationTracker;

import app.session.StatsCollector;

import camera.NamedThreadFactory;

import java.io.Closeable;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Owns the Live View pipeline.
 *
 * Once the hub, game, foreground and surface prerequisites all hold, video is requested and the
 * TCP stream is connected; decoded frames are rendered by the decoder straight to the surface.
 * Every state change goes through [updateState], which logs phase transitions.
 */
public final class LiveViewController implements Closeable {
    /**
     * highFrameRate only takes effect when targetFps is exactly 60; at 30 fps the Renderer is told
     * false.
     */
    public volatile boolean highFrameRate;
    public volatile boolean hubConnected;
    public volatile boolean gameRunning;
    public volatile boolean inForeground;
    public volatile boolean surfaceReady;
    public volatile String hostAddress;
    public volatile int port;
    public volatile String connectedEndpoint;
    public volatile boolean started;
    public volatile long startTimeNanos;
    public volatile long stopTimeNanos;
    public volatile int retryCount;
    public volatile Long lastRenderedTimestamp;
    public volatile long pendingFrames;
    /**
     * These three counters are plain longs, unlike the atomics below; they are only zeroed here,
     * inside synchronized stop.
     */
    public long latchTimeoutCount;
    public long lateCount;
    public long playoutDelayCount;

    public final Renderer renderer;
    public final kotlin.jvm.functions.Function0 stopWorker;
    public final StatsCollector statsCollector;

    public final MutableStateFlow stateHolder =
        StateFlowKt.MutableStateFlow(
            new LiveViewState2(
            null, null,
            0, 0,
            false, -1, 127));
    public final StateFlow<LiveViewState2> state = FlowKt.asStateFlow(stateHolder);

    public volatile int targetFps = 30;

    public final AtomicLong releasedCount = new AtomicLong();
    public final AtomicLong latchedCount = new AtomicLong();
    public final AtomicLong skippedCount = new AtomicLong();

    public final RotationTracker frameQueue;
    public final AtomicInteger frameIndex = new AtomicInteger(-1);
    public final StallDetector timing;

    // MediaCodec decode + surface rendering.
    public final LiveViewDecoder pipeline;

    // TCP session feeding the decoder.
    public final LiveViewSession tcpClient;

    // Runs the 1 Hz tick.
    public final ScheduledExecutorService scheduler;

    /**
     * Starts at 1, not 0, so applyRenderParams never passes a zero dimension before the first
     * setSurface.
     */
    public volatile int surfaceWidth = 1;
    public volatile int surfaceHeight = 1;

    public LiveViewController(
        Renderer renderer,
        kotlin.jvm.functions.Function0 stopWorker,
        kotlin.jvm.functions.Function0 tcpWorker,
        StatsCollector statsCollector
    ) {
        this.renderer = renderer;
        this.stopWorker = stopWorker;
        this.statsCollector = statsCollector;
        this.frameQueue = new RotationTracker();
        StallDetector timing = new StallDetector();
        // Long.MIN_VALUE marks "no timestamp seen yet"; resetTiming restores the same marker for
        // lastSample.
        timing.windowStart = Long.MIN_VALUE;
        timing.lastSample = Long.MIN_VALUE;
        this.timing = timing;
        this.pipeline =
            new LiveViewDecoder(
                new CameraCommandHandler2(
                    1,
                    this,
                    LiveViewController.class,
                    "onFrameRendered",
                    "onFrameRendered(Ljava/lang/Long;)V",
                    0,
                    0,
                    8
                ),
                new LiveViewAction(this, 1),
                new LiveViewAction(this, 2),
                new FailureHandler(this, 0)
            );
        this.tcpClient =
            new LiveViewSession(
                new LiveViewAction(this, 3),
                new TaskRunner(12, this),
                new FailureHandler(this, 1),
                tcpWorker
            );
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(1));

        // First tick fires one second after construction, then every second on the scheduler's
        // single thread until close calls shutdownNow.
        scheduler.scheduleAtFixedRate(
            new LiveViewTask(this, 0),
            1L,
            1L,
            TimeUnit.SECONDS
        );
    }

    /**
     * Post a new surface to the decoder and re-check the connection prerequisites.
     */
    public final synchronized void setSurface(Surface surface, int width, int height) {
        // Dimensions are clamped to at least 1.
        this.surfaceWidth = Math.max(1, width);
        this.surfaceHeight = Math.max(1, height);
        surfaceReady = true;
        // The decoder receives the clamped size, so a 0x0 surface is posted as 1x1.
        pipeline.runOnDecoderThread(new SurfaceUpdate(pipeline, surface, surfaceWidth, surfaceHeight));
        updateConnection();
    }

    public final void resetTiming() {
        // Locks the StallDetector rather than the controller, so a reset does not wait on a thread
        // holding the controller lock.
        synchronized (this.timing) {
            StallDetector timing = this.timing;
            timing.recovering = true;
            timing.lastSample = Long.MIN_VALUE;
        }
    }

    /**
     * Reset session state and restart the render parameters.
     */
    public final void start(String reason) {
        EventLog.log(reason);
        startTimeNanos = SystemClock.elapsedRealtimeNanos();
        connectedEndpoint = null;
        pendingFrames = 0L;
        resetTiming();
        tcpClient.reset();
        pipeline.runOnDecoderThread(new RendererAction(pipeline, 4));
        applyRenderParams();
    }

    @Override
    public final void close() {
        // stop runs under the controller lock, but the TCP client, decoder and scheduler are
        // closed after it is released.
        synchronized (this) {
            stop(LiveViewStopReason.CLOSED);
        }
        tcpClient.close();
        pipeline.close();
        scheduler.shutdownNow();
    }

    /**
     * Forwards the current surface size and frame rate to the Renderer.
     */
    public final void applyRenderParams() {
        renderer.setParams(surfaceWidth, surfaceHeight, targetFps, highFrameRate && targetFps == 60);
    }

    /**
     * Write a new state and log the transition when the phase or idle reason changed.
     */
    public final void updateState(LiveViewState2 next) {
        LiveViewState2 prev = (LiveViewState2) stateHolder.getValue();
        stateHolder.setValue(next);
        // The state is always written; only the log line depends on a phase or idle-reason change.
        boolean changed = prev.phase != next.phase || prev.idleReason != next.idleReason;
        if (!changed)
            return;
        // The idle reason is logged only for IDLE, because it is only meaningful there.
        String tail = next.phase == LiveViewState.IDLE ? " reason=" + next.idleReason : "";
        EventLog.log("Live View " + prev.phase + " -> " + next.phase + tail);
    }

    /**
     * Checks connection prerequisites; requests video and opens the TCP connection when they all hold.
     */
    public final synchronized void updateConnection() {
        if (!(hubConnected && gameRunning && inForeground && surfaceReady))
            return;

        // The started flag keeps VIDEO_REQUESTED to once per session, while a changed endpoint
        // still reconnects below.
        if (!started) {
            started = true;
            startTimeNanos = SystemClock.elapsedRealtimeNanos();
            postEvent(LiveViewEvent.VIDEO_REQUESTED, new LiveViewAction(this, 0));
            applyRenderParams();
        }

        // A blank host or non-positive port can't open a socket.
        String host = hostAddress;
        if (host == null || StringUtil.isBlank(host) || this.port <= 0)
            return;
        String endpoint = host + ":" + this.port;
        // Repeated calls with the same host:port do nothing, so updateConnection can be called on
        // every prerequisite change.
        if (KotlinIntrinsics.areEqual(connectedEndpoint, endpoint))
            return;
        connectedEndpoint = endpoint;
        // The decoder is reset before the new connection starts, so frames from the old stream are
        // not mixed with the new one.
        pipeline.runOnDecoderThread(new RendererAction(pipeline, 4));
        postEvent(LiveViewEvent.TCP_CONNECTING, new DispatchLambda(24, host, this));
        int port = this.port;
        // A new generation invalidates any connection attempt still in flight.
        int generation = tcpClient.generation.incrementAndGet();
        Socket socket = tcpClient.activeSocket;
        if (socket != null) {
            LiveViewSession.closeSocket(socket);
        }
        tcpClient.executor.execute(new ConnectTask(tcpClient, host, port, generation));
    }

    /**
     * Transition to IDLE with the given stop reason. Idempotent.
     */
    public final synchronized void stop(LiveViewStopReason reason) {
        // STOPPING and stopWorker happen only for a running session; the reset below always runs,
        // which keeps repeated stops harmless.
        if (started) {
            postEvent(LiveViewEvent.STOPPING, new EventCallback(14));
            stopWorker.invoke();
        }
        started = false;
        startTimeNanos = 0L;
        stopTimeNanos = 0L;
        retryCount = 0;
        connectedEndpoint = null;
        resetTiming();
        tcpClient.reset();
        pipeline.runOnDecoderThread(new RendererAction(pipeline, 4));
        // Reset session counters.
        pendingFrames = 0L;
        releasedCount.set(0L);
        latchedCount.set(0L);
        skippedCount.set(0L);
        // -1 matches the initial frameIndex, so the next session counts again from the same start.
        frameIndex.set(-1);
        latchTimeoutCount = 0L;
        lateCount = 0L;
        playoutDelayCount = 0L;
        updateState(new LiveViewState2(reason, hostAddress, port, targetFps, this.pipeline.decodersRefused, -268435484, 63));
    }

    /**
     * Apply an event's state transition.
     */
    public final void postEvent(LiveViewEvent event, r8.c_2 action) {
        dispatch(new DispatchLambda(23, action, event));
    }

    /**
     * Apply a state action to the current state while holding this controller's lock.
     */
    public final void dispatch(r8.c_2 action) {
        synchronized (this) {
            // The action is applied to the current value under the lock, so two dispatches can't
            // both read the same old state.
            updateState((LiveViewState2) action.invoke(stateHolder.getValue()));
        }
    }
}
