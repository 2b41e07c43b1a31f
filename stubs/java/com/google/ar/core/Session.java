package com.google.ar.core;

import android.content.Context;
import android.util.Range;
import android.util.Size;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.SessionPausedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for ARCore's com.google.ar.core.Session (ARCore is a device; not served). While resumed, update() returns
 * a frame about every 33 ms (BLOCKING waits for it) whose camera has the device pose; a test or run sets that pose
 * and tracking state with setDevicePose (the default: tracking at the origin).
 */
public final class Session {
    private static volatile Pose devicePose = Pose.IDENTITY;
    private static volatile TrackingState deviceState = TrackingState.TRACKING;
    private static volatile TrackingFailureReason deviceFailure = TrackingFailureReason.NONE;

    private static final long FRAME_INTERVAL_NANOS = 33_333_333L;

    private final Context context;
    private final List<CameraConfig> supportedConfigs;
    private CameraConfig cameraConfig;
    private Config config;
    private boolean resumed;
    private boolean closed;
    private long lastFrameNanos;
    private int cameraTextureName;
    private int displayRotation;
    private int viewportWidth;
    private int viewportHeight;

    /**
     * Never checks that ARCore is installed or supported, unlike ARCore, whose constructor can
     * throw UnavailableException subclasses.
     */
    public Session(Context context) {
        this.context = context;
        Range<Integer> fps = new Range<>(30, 30);
        this.supportedConfigs = new ArrayList<>(Arrays.asList(
                new CameraConfig("0", new Size(640, 480), new Size(1920, 1080), fps),
                new CameraConfig("0", new Size(640, 480), new Size(1280, 720), fps),
                new CameraConfig("0", new Size(640, 480), new Size(640, 480), fps)));
        this.cameraConfig = supportedConfigs.get(0);
        this.config = new Config(this);
    }

    /** Sets what the device's tracking reports from now on (the stand-in's input). */
    public static void setDevicePose(Pose pose, TrackingState state, TrackingFailureReason failureReason) {
        devicePose = pose;
        deviceState = state;
        deviceFailure = failureReason;
    }

    TrackingState anchorTrackingState() {
        TrackingState state = deviceState;
        return closed ? TrackingState.STOPPED : state;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setCameraConfig(CameraConfig config) {
        if (resumed) {
            throw new IllegalStateException("Camera config can only be set while the session is paused");
        }
        this.cameraConfig = config;
    }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        List<CameraConfig> result = new ArrayList<>();
        for (CameraConfig config : supportedConfigs) {
            if (filter == null || filter.admits(config)) {
                result.add(config);
            }
        }
        return result;
    }

    /**
     * Only a closed session is refused; ARCore also opens the camera here and can fail for lack of
     * permission or access.
     */
    public void resume() throws CameraNotAvailableException {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    /**
     * These values are kept but never read, so frames ignore them, unlike ARCore.
     */
    public void setCameraTextureName(int textureId) {
        this.cameraTextureName = textureId;
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        this.displayRotation = rotation;
        this.viewportWidth = widthPx;
        this.viewportHeight = heightPx;
    }

    /**
     * Each call makes a new frame from the clock and setDevicePose, paced to about 33 ms only in
     * BLOCKING mode; no camera is read.
     */
    public Frame update() throws CameraNotAvailableException {
        if (!resumed) {
            throw new SessionPausedException();
        }
        long now = System.nanoTime();
        if (config.getUpdateMode() == Config.UpdateMode.BLOCKING && lastFrameNanos != 0L) {
            long wait = lastFrameNanos + FRAME_INTERVAL_NANOS - now;
            if (wait > 0L) {
                try {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                now = System.nanoTime();
            }
        }
        lastFrameNanos = now;
        TrackingState state = deviceState;
        TrackingFailureReason reason = state == TrackingState.TRACKING ? TrackingFailureReason.NONE : deviceFailure;
        return new Frame(now, new Camera(devicePose, state, reason));
    }

    public Anchor createAnchor(Pose pose) {
        if (deviceState != TrackingState.TRACKING) {
            throw new IllegalStateException("Anchors can only be created while the camera tracks");
        }
        return new Anchor(this, pose);
    }
}
