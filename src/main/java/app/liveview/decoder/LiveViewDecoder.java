/*
 * Drives an Android MediaCodec H.264 decoder for live view on its own HandlerThread, rendering
 * decoded frames to a Surface. feedInputBuffers pairs access units waiting in pendingInputs with
 * free input buffer indices, and first calls startCodec, which creates a codec only once a
 * surface, SPS and PPS are all set. startCodec configures low-latency and vendor keys, plus an
 * operating rate when the decoder reports more than 60 FPS, and posts a Choreographer callback.
 * renderOutputFrame releases one held output buffer to the surface and reports it to frameSink.
 * onCodecError escalates across restarts (drop the operating rate, then switch to the software
 * decoder or stop) and tears everything down through stopCodec.
 */
package app.liveview.decoder;

import app.camera.capture.FilterResult;
import app.camera.capture.LatencyStats;
import app.camera.capture.SessionStore;

import app.compose.bridge.Accumulator;
import app.compose.bridge.DecoderNameProvider;

import app.browser.CameraCommandHandler2;

import app.diagnostics2.EventLog;

import app.h264.H264AccessUnit;
import app.h264.H264FrameMetadata;

import app.layout.ActionRunnable;

import app.liveview.FailureHandler;
import app.liveview.LiveViewAction;

import app.compose.internal.o_2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;

import kotlin.Lazy;

import f8.l_2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public final class LiveViewDecoder implements Closeable {

    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * The Annex B start code, passed with the SPS and PPS into the csd-0 and csd-1 buffers in
     * buildFormat.
     */
    private static final byte[] START_CODE = { 0, 0, 0, 1 };

    public final CameraCommandHandler2 frameSink;

    public final LiveViewAction liveViewAction;

    public final FailureHandler errorReporter;

    public final LiveViewAction frameRequester;

    public final HandlerThread decoderThread;

    public final Handler decoderHandler;

    /**
     * Access units waiting for an input buffer, drained in FIFO order by feedInputBuffers; its
     * size is copied into pendingFrameCount after each pass.
     */
    public final ArrayDeque<H264AccessUnit> pendingInputs = new ArrayDeque<>();

    /**
     * Input buffer indices free to fill. An index whose buffer was null or too small goes back to
     * the front, and stopCodec clears them all because indices belong to the released codec.
     */
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();

    /**
     * Name used to create the codec only once SurfaceState.isSoftwareFallback is set.
     */
    public final Lazy preferredCodecName = i0.h_2.x(new DecoderNameProvider(this));

    /**
     * Lazily created SurfaceState that keeps the failure counter and the fallback and stop flags
     * across codec restarts.
     */
    public final Lazy codecState = i0.h_2.x(new RendererAction(this, 3));

    /**
     * Registered with decoderHandler, so the codec's asynchronous events run on the decoder
     * thread.
     */
    public final CodecCallback codecCallback = new CodecCallback(this);

    public MediaCodec codec;
    /**
     * Set once by onCodecError after a failure while a rate was applied; later starts skip the
     * frame-rate query.
     */
    public boolean operatingRateDisabled;
    /**
     * True only when the last successful configure included KEY_OPERATING_RATE; the plain fallback
     * configure clears it.
     */
    public boolean operatingRateApplied;

    public String lastDecoderName;
    public String decoderName;

    /**
     * Reset by every startCodec; onCodecError only counts failures that happen before the new
     * codec shows a frame.
     */
    public boolean firstFrameRendered;

    public boolean needsInputFeed = true;

    /**
     * Maps each queued presentation time in microseconds to the capture time and access unit
     * timestamp; two queues in the same microsecond share a key, and the later one replaces the
     * earlier.
     */
    public final LinkedHashMap<Long, SentFrame> inputTimestamps = new LinkedHashMap<>();

    /**
     * Holds output frames waiting to be rendered; renderOutputFrame polls it and stopCodec clears
     * it.
     */
    public final SessionStore sessionStore = new SessionStore(29);

    public final Accumulator outputCallback = new Accumulator(15, this);

    /**
     * Records INPUT latency when a unit is queued and HOLD latency when a frame is rendered.
     */
    public final LatencyStats decodeStats = new LatencyStats(4);

    /**
     * Choreographer callback posted by startCodec and removed by stopCodec.
     */
    public final FrameDispatcher frameCallback = new FrameDispatcher(0, this);

    /**
     * Removed from decoderHandler by stopCodec.
     */
    public final FilterResult timeoutRunnable = new FilterResult(17, this);
    public Choreographer choreographer;
    public boolean frameCallbackPosted;
    public long lastFrameCallbackNanos;
    /**
     * 16,666,667 ns is one 60 Hz frame; it serves as both the render window and the lateness
     * threshold.
     */
    public long frameIntervalNanos = 16_666_667;

    public boolean hasRenderedFrame;
    public long lastRenderNanos;

    /**
     * Counts access units dropped without decoding; each new value goes to frameRequester.
     */
    public long frameCounter;

    /**
     * Both start at 1; these sizes feed createVideoFormat and the frame-rate query.
     */
    public int videoWidth = 1;
    public int videoHeight = 1;

    public Surface outputSurface;

    /**
     * Both must be non-null before startCodec creates a codec.
     */
    public byte[] spsBytes;
    public byte[] ppsBytes;

    /**
     * Set when SurfaceState is stopped after an error and cleared by the first rendered frame;
     * passed to errorReporter.
     */
    public volatile boolean decodersRefused;

    public final FrameStats frameStats = new FrameStats();

    public volatile Long firstInputTimestamp;

    public volatile Long lastInputTimestamp;

    public volatile int pendingFrameCount;

    /**
     * repeatedFrameCount counts each render after the first since the last stop; lateFrameCount
     * counts renders whose input time is more than one frame interval old.
     */
    public volatile long repeatedFrameCount;
    public volatile long lateFrameCount;
    public volatile long droppedFrameTimestamp;

    /**
     * Starts the dedicated decoder thread; decoderHandler posts work to its looper until close
     * quits it.
     */
    public LiveViewDecoder(CameraCommandHandler2 frameSink, LiveViewAction liveViewAction,
            LiveViewAction frameRequester, FailureHandler errorReporter) {
        this.frameSink = frameSink;
        this.liveViewAction = liveViewAction;
        this.frameRequester = frameRequester;
        this.errorReporter = errorReporter;
        HandlerThread thread = new HandlerThread("VelveVex-H264-Decoder");
        thread.start();
        this.decoderThread = thread;
        this.decoderHandler = new Handler(decoderThread.getLooper());
    }

    /**
     * Returns defaultValue when the key is absent or getInteger throws, for example when the key
     * holds a value of another type; the thrown case becomes a kotlin Result failure, which is
     * replaced by the default.
     */
    public static int getIntegerOrDefault(MediaFormat format, String key, int defaultValue) {
        if (format.containsKey(key)) {
            Object result;
            try {
                result = format.getInteger(key);
            } catch (Throwable t) {
                result = u8.a_2.r(t);
            }
            Integer fallback = defaultValue;
            return ((Number) (result instanceof kotlin.Result.Failure ? fallback : result)).intValue();
        }
        return defaultValue;
    }

    /**
     * Posting to decoderHandler runs the action in order with the codec callbacks on the decoder
     * thread.
     */
    public final void runOnDecoderThread(r8.a_2 action) {
        this.decoderHandler.post(new ActionRunnable(5, action));
    }

    /**
     * Renders at most one held output frame per call and updates latency and frame counters.
     */
    public final void renderOutputFrame() {
        MediaCodec mediaCodec = this.codec;
        // Without a codec the held buffer indices point at a released codec, so they are
        // discarded.
        if (mediaCodec == null) {
            ((l_2) this.sessionStore.value).clear();
            return;
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        QueuedFrame queuedFrame;
        try {
            // A null result means no frame is ready for this tick; IllegalStateException from the
            // codec goes through onCodecError.
            queuedFrame = this.sessionStore.pollFirstInRange(
                    elapsedRealtimeNanos,
                    frameIntervalNanos,
                    outputCallback
            );
        } catch (IllegalStateException e) {
            onCodecError(e);
            return;
        }
        if (queuedFrame == null) {
            return;
        }
        Long inputTimestamp = queuedFrame.inputTimeNanos;
        try {
            // Passing true sends the buffer to the configured surface instead of discarding it.
            mediaCodec.releaseOutputBuffer(queuedFrame.bufferIndex, true);
        } catch (IllegalStateException e) {
            onCodecError(e);
            return;
        }
        decodeStats.record(LatencyStage.HOLD, elapsedRealtimeNanos - queuedFrame.holdStartNanos);
        lastRenderNanos = elapsedRealtimeNanos;
        Long frameSequence = queuedFrame.inputTimeNanos;
        if (this.hasRenderedFrame) {
            repeatedFrameCount = repeatedFrameCount + 1;
        }
        // Example: an input time 20 ms old against the 16.67 ms interval counts as late; a null
        // input time never counts.
        if (inputTimestamp != null && elapsedRealtimeNanos - inputTimestamp > frameIntervalNanos) {
            lateFrameCount = lateFrameCount + 1;
        }
        this.hasRenderedFrame = true;
        // The first frame shown proves this decoder works, so the failure counter and stop flag
        // are reset and decoders are no longer marked as refused.
        if (!this.firstFrameRendered) {
            this.firstFrameRendered = true;
            SurfaceState surfaceState = (SurfaceState) this.codecState.getValue();
            surfaceState.successAttempts = 0;
            surfaceState.isStopped = false;
            this.decodersRefused = false;
        }
        this.frameSink.invoke(frameSequence);
    }

    /**
     * Returns true when a codec is running or has just started, and false while the surface, SPS
     * or PPS is missing. After the codec is created, any exception releases it and is rethrown.
     */
    public final boolean startCodec() throws IOException {
        if (this.codec != null) {
            return true;
        }
        Surface surface = this.outputSurface;
        if (surface == null) {
            return false;
        }
        byte[] spsBytes = this.spsBytes;
        if (spsBytes == null) {
            return false;
        }
        byte[] ppsBytes = this.ppsBytes;
        if (ppsBytes == null) {
            return false;
        }
        // The preferred name is used only in software fallback; otherwise createDecoderByType
        // picks the platform's default AVC decoder.
        String softwareDecoder = (String) this.preferredCodecName.getValue();
        if (!((SurfaceState) this.codecState.getValue()).isSoftwareFallback) {
            softwareDecoder = null;
        }
        MediaCodec mediaCodec = softwareDecoder != null ? MediaCodec.createByCodecName(softwareDecoder) : MediaCodec.createDecoderByType(MIME);
        this.decoderName = mediaCodec.getName();
        this.firstFrameRendered = false;
        try {
            // The highest operating rate is only requested when the hardware decoder reports more than 60 FPS.
            Integer operatingRate = null;
            if (softwareDecoder == null && !this.operatingRateDisabled) {
                int width = this.videoWidth;
                int height = this.videoHeight;
                Object rateResult;
                try {
                    MediaCodecInfo.VideoCapabilities capabilities = mediaCodec.getCodecInfo()
                            .getCapabilitiesForType(MIME).getVideoCapabilities();
                    Object upper;
                    try {
                        // Upper frame rate supported at the current video size; a throw is
                        // captured as a failure result.
                        upper = (Double) capabilities.getSupportedFrameRatesFor(width, height).getUpper();
                    } catch (Throwable t) {
                        upper = u8.a_2.r(t);
                    }
                    // Depending on the check of the first query's result, the upper rate for
                    // 1080x1920 is used instead.
                    Double reported = (Double) (e8.j_2.a(upper) != null
                            ? (Double) capabilities.getSupportedFrameRatesFor(1080, 1920).getUpper() : upper);
                    // The size-specific upper rate is capped by the overall upper rate and
                    // truncated to int; for example 120.0 and 240 give 120.
                    rateResult = (int) Math.min(reported.doubleValue(),
                            ((Number) capabilities.getSupportedFrameRates().getUpper()).intValue());
                } catch (Throwable t) {
                    rateResult = u8.a_2.r(t);
                }
                // A failed query yields null, so no operating rate is set.
                Integer reportedRate = (Integer) (rateResult instanceof kotlin.Result.Failure ? null : rateResult);
                if (reportedRate != null && reportedRate.intValue() > 60) {
                    operatingRate = reportedRate;
                }
            }
            // Asynchronous mode requires the callback to be set before configure.
            mediaCodec.setCallback(codecCallback, decoderHandler);
            try {
                mediaCodec.configure(buildFormat(spsBytes, ppsBytes, mediaCodec.getName(), operatingRate), surface, null, 0);
                this.operatingRateApplied = operatingRate != null;
                if (operatingRate != null && !s8.j_2.c(this.lastDecoderName, mediaCodec.getName())) {
                    this.lastDecoderName = mediaCodec.getName();
                    EventLog.log("Live View decoder " + mediaCodec.getName() + " runs at its highest rate (" + operatingRate + " FPS)");
                }
            } catch (Exception e) {
                Log.w("VelveVex/LiveView", "Decoder " + mediaCodec.getName() + " rejected its low-latency keys: " + e.getMessage());
                // reset returns the codec to the uninitialized state, so the callback must be set
                // again; the retry configure has no vendor keys and no operating rate, and a
                // failure there reaches the outer catch.
                mediaCodec.reset();
                mediaCodec.setCallback(codecCallback, decoderHandler);
                mediaCodec.configure(buildFormat(spsBytes, ppsBytes, null, null), surface, null, 0);
                this.operatingRateApplied = false;
            }
            // Mode 1 is VIDEO_SCALING_MODE_SCALE_TO_FIT.
            mediaCodec.setVideoScalingMode(1);
            // Assigned before start so that if start throws, the outer catch clears the field and
            // releases the codec.
            this.codec = mediaCodec;
            mediaCodec.start();
            // A callback posted for an earlier codec is still pending, and posting a second one
            // would double the render ticks.
            if (this.frameCallbackPosted) {
                return true;
            }
            Choreographer choreographer = this.choreographer;
            if (choreographer == null) {
                choreographer = Choreographer.getInstance();
                this.choreographer = choreographer;
            }
            this.frameCallbackPosted = true;
            // Zero marks that no frame callback has run yet for this codec.
            this.lastFrameCallbackNanos = 0L;
            choreographer.postFrameCallback(this.frameCallback);
            return true;
        } catch (Exception e2) {
            this.codec = null;
            try {
                mediaCodec.release();
            } catch (Throwable t) {
                u8.a_2.r(t);
            }
            throw e2;
        }
    }

    /**
     * Example escalation: a hardware failure with a rate applied only disables the rate. The next
     * two failures before a first frame raise successAttempts to 2, which switches to the software
     * decoder if one exists, or stops otherwise. A software failure before a first frame stops as
     * well.
     */
    public final void onCodecError(Exception e) {
        String name = decoderName;
        if (name == null) {
            name = "unknown decoder";
        }
        String message = e.getMessage();
        if (message != null) {
            // A null message, or one that a9.h_2.X flags, is replaced by the exception's simple
            // class name.
            if (a9.h_2.X(message)) {
                message = null;
            }
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
        } else {
            message = e.getClass().getSimpleName();
        }
        if (e instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
            // Codec exceptions add the error code, diagnostic info and transient and recoverable
            // flags to the message.
            message = message + " code=" + codecException.getErrorCode() + " diagnostic=" + codecException.getDiagnosticInfo() + " transient=" + codecException.isTransient() + " recoverable=" + codecException.isRecoverable();
        }
        Log.w("VelveVex/LiveView", "Decoder " + name + " failed: " + message, e);
        EventLog.log("Live View decoder " + name + " failed: " + message);
        if (this.operatingRateApplied && !this.operatingRateDisabled) {
            this.operatingRateDisabled = true;
            EventLog.log("Live View decoder " + name + ": next attempt without its highest operating rate");
        } else {
            SurfaceState surfaceState = (SurfaceState) this.codecState.getValue();
            if (!this.firstFrameRendered) {
                if (surfaceState.isSoftwareFallback) {
                    surfaceState.isStopped = true;
                } else if (++surfaceState.successAttempts >= 2) {
                    if (!surfaceState.hasSoftwareDecoder) {
                        surfaceState.isStopped = true;
                    } else {
                        surfaceState.isSoftwareFallback = true;
                        EventLog.log("Live View uses the software decoder " + (String) preferredCodecName.getValue());
                    }
                }
            }
        }
        // The refusal event is logged once, until a rendered frame clears decodersRefused.
        if (((SurfaceState) this.codecState.getValue()).isStopped && !this.decodersRefused) {
            this.decodersRefused = true;
            EventLog.log("Live View: this phone's decoders refused the stream");
        }
        this.errorReporter.f("MediaCodec " + name + ": " + message, this.decodersRefused);
        // Teardown leaves pendingInputs intact; the next feed pass tries startCodec again.
        this.needsInputFeed = true;
        stopCodec();
    }

    /**
     * Runs until pendingInputs is empty or no codec or free input buffer is available. Units taken
     * while startCodec returns false are dropped, and any exception goes to onCodecError.
     */
    public final void feedInputBuffers() {
        try {
            while (!this.pendingInputs.isEmpty()) {
                if (!startCodec()) {
                    H264AccessUnit accessUnit = this.pendingInputs.removeFirst();
                    // Parameter sets (SPS/PPS) do not count as frames
                    if (!accessUnit.nalTypes.contains(7) && !accessUnit.nalTypes.contains(8)) {
                        advanceFrameIndex();
                    }
                    continue;
                }
                MediaCodec codec = this.codec;
                if (codec == null) {
                    return;
                }
                // With no free index the loop stops and the remaining units wait for the next
                // pass.
                Integer index = this.availableInputBuffers.pollFirst();
                if (index == null) {
                    return;
                }
                int bufferIndex = index.intValue();
                H264AccessUnit accessUnit = this.pendingInputs.removeFirst();
                ByteBuffer inputBuffer = codec.getInputBuffer(bufferIndex);
                // A null or too small buffer returns its index to the front, and the unit is
                // dropped and counted as a skipped frame.
                if (inputBuffer != null && accessUnit.bytes.length <= inputBuffer.capacity()) {
                    ((Buffer) inputBuffer).clear();
                    inputBuffer.put(accessUnit.bytes);
                    long now = SystemClock.elapsedRealtimeNanos();
                    // The presentation time is the current clock in microseconds, the key later
                    // used to look up this unit's timestamps in inputTimestamps.
                    long presentationTimeUs = now / 1000;
                    H264FrameMetadata metadata = accessUnit.metadata;
                    this.inputTimestamps.put(presentationTimeUs, new SentFrame(metadata != null ? Long.valueOf(metadata.captureMonotonicNanos) : null, accessUnit.timestamp));
                    // INPUT latency is the time from the access unit's timestamp to its queueing.
                    decodeStats.record(LatencyStage.INPUT, now - accessUnit.timestamp);
                    // NAL type 5 is an IDR slice, and flag 1 is BUFFER_FLAG_KEY_FRAME.
                    int flags = accessUnit.nalTypes.contains(5) ? 1 : 0;
                    codec.queueInputBuffer(bufferIndex, 0, accessUnit.bytes.length, presentationTimeUs, flags);
                    continue;
                }
                this.availableInputBuffers.addFirst(index);
                advanceFrameIndex();
                this.needsInputFeed = true;
            }
        } catch (Exception e) {
            onCodecError(e);
        } finally {
            // Runs even when an error stopped the loop, so the count matches what is left in the
            // queue.
            pendingFrameCount = pendingInputs.size();
        }
    }

    public final void advanceFrameIndex() {
        // Increments first, so frameRequester receives 1 for the first dropped unit.
        long j = frameCounter + 1;
        frameCounter = j;
        frameRequester.g(j);
    }

    /**
     * Clears all per-codec state first, then stops and releases the codec; failures from stop and
     * release are ignored.
     */
    public final void stopCodec() {
        hasRenderedFrame = false;
        inputTimestamps.clear();
        availableInputBuffers.clear();
        Choreographer choreographer = this.choreographer;
        if (choreographer != null) {
            choreographer.removeFrameCallback(frameCallback);
        }
        decoderHandler.removeCallbacks(timeoutRunnable);
        this.frameCallbackPosted = false;
        ((l_2) this.sessionStore.value).clear();
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec != null) {
            // The field is cleared before stop, so later calls see no codec even if stop or
            // release throws.
            this.codec = null;
            try {
                mediaCodec.stop();
            } catch (Throwable t) {
                u8.a_2.r(t);
            }
            try {
                mediaCodec.release();
            } catch (Throwable t2) {
                u8.a_2.r(t2);
            }
        }
    }

    /**
     * quitSafely still lets messages that are already queued run, so the posted teardown action
     * executes before the looper ends.
     */
    @Override
    public final void close() {
        runOnDecoderThread(new RendererAction(this, 0));
        this.decoderThread.quitSafely();
    }

    /**
     * Builds the AVC format with csd-0 and csd-1, a 1,500,000-byte input limit, priority 0
     * (realtime), low latency on API 30 and later, and an optional operating rate. Vendor
     * low-latency keys are chosen by matching decoderName against the c2.qti, OMX.qcom, c2.exynos
     * and OMX.Exynos patterns with o_2.M. A null decoderName adds no vendor keys.
     */
    public final MediaFormat buildFormat(byte[] sps, byte[] pps, String decoderName, Integer operatingRate) {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, videoWidth, videoHeight);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(f8.m_2.j0(START_CODE, sps)));
        format.setByteBuffer("csd-1", ByteBuffer.wrap(f8.m_2.j0(START_CODE, pps)));
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1_500_000);
        format.setInteger(MediaFormat.KEY_PRIORITY, 0);
        if (Build.VERSION.SDK_INT >= 30) {
            format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);
        }
        if (operatingRate != null) {
            format.setInteger(MediaFormat.KEY_OPERATING_RATE, operatingRate.intValue());
        }
        String it = decoderName;
        if (it != null) {
            String str = it;
            if (o_2.M(str, "c2.qti", true) || o_2.M(str, "OMX.qcom", true)) {
                format.setInteger("vendor.qti-ext-dec-picture-order.enable", 1);
                format.setInteger("vendor.qti-ext-dec-low-latency.enable", 1);
            } else if (o_2.M(str, "c2.exynos", true) || o_2.M(str, "OMX.Exynos", true)) {
                format.setInteger("vendor.rtc-ext-dec-low-latency.enable", 1);
            }
        }
        return format;
    }

    /** The integer under key in the decoder's output format, or def when the format has none. */
    public static int getIntOrDefault(MediaFormat format, String key, int def) {
        // Unlike getIntegerOrDefault, an exception from getInteger is not caught here and reaches
        // the caller.
        return format.containsKey(key) ? format.getInteger(key) : def;
    }
}
