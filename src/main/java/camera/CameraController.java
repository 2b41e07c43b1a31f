/*
 * Central controller for the camera: it builds a MutableStateFlow of CameraControlState from
 * stored preferences and turns mode changes, presets, settings and freecam stick input into
 * commands run on the HubClient timerExecutor. Freecam input is reshaped into a speed-scaled
 * movement vector, sent at once, and then repeated every 33 ms on a single daemon scheduler thread
 * until it becomes zero, the mode leaves FREECAM or the game is cleared. Mode changes send command
 * 3 immediately and again after 200 and 500 ms. The fields pendingResend, pendingOffset and
 * freecamOffset are read and written under lock. The updateState method applies a state transform,
 * then persists preferences and pushes the settings bit flags.
 */
package camera;

import android.app.Application;
import android.content.SharedPreferences;

import app.camera.capture.FilterResult;

import app.hub2.HubClient;
import app.hub2.ModeValueSender;
import app.hub2.MovementCommandSender;

import c9.p_2;

import e8.g_2;

import f8.m_2;

import f9.d0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import f9.x_2;

import o4.b_2;

import app.screens.NalParser;

import r8.c_2;

import velvevex.state.CameraMode;
import velvevex.state.Game;

import s8.j_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraController {
    public final HubClient service;
    /**
     * Delays in milliseconds at which the mode signal is sent again after each mode change,
     * besides the immediate send.
     */
    public final List resendDelays;
    /**
     * Single-thread scheduler, so the repeated offset sends and the delayed mode resends never run
     * at the same time.
     */
    public final ScheduledExecutorService scheduler;
    public final SharedPreferences prefs;
    public final MutableStateFlow<CameraControlState> state;
    public final StateFlow readOnlyState;
    /**
     * Guards pendingResend, pendingOffset and freecamOffset; cancelPendingResend expects its
     * caller to hold this lock.
     */
    public final Object lock;
    public final AtomicInteger requestCounter;
    /**
     * Handle of the 33 ms repeating offset task, or null when no repeat is scheduled.
     */
    public ScheduledFuture pendingResend;
    /**
     * Last speed-scaled movement vector computed from stick input; it is FreecamMoveVector.ZERO
     * when nothing is moving.
     */
    public FreecamMoveVector pendingOffset;
    /**
     * Raw stick input as it was passed to updateFreecamOffset, kept so resendFreecamOffset can
     * recompute the vector.
     */
    public FreecamMoveVector freecamOffset;
    /**
     * Current game; it selects the response curve, the speed scaling, the offset limits, the
     * stand-up bit, and which commands are sent at all.
     */
    public Game gameTitle;
    /**
     * Written by applyPreset as 1.25 s past the moment of the call, measured in System.nanoTime
     * units.
     */
    public volatile long holdUntilNanos;
    /**
     * Set by sendFreecamBlend to whether the last command-23 value it sent was at least 0.5.
     */
    public volatile boolean zoomSwipeActive;
    public volatile Boolean cachedFlag;

    /**
     * Two resend delays of 200 and 500 ms, so each mode change results in three mode sends in
     * total.
     */
    public static final List resendDelaysMillis = m_2.O(new Long[]{200L, 500L});

    public CameraController(Application context, HubClient service) {
        Float zoomSwipe;
        Float smoothRotation;
        j_2.g(context, "context");
        List resendDelaysMillis = CameraController.resendDelaysMillis;
        j_2.g(resendDelaysMillis, "modeResendDelaysMillis");
        this.service = service;
        this.resendDelays = resendDelaysMillis;
        // All camera preferences live in the "velvevex_camera" file, opened with mode 0 (private).
        this.prefs = context.getSharedPreferences("velvevex_camera", 0);
        boolean depthOfField = this.prefs.getBoolean("depth_of_field", true);
        boolean smartAutofocus = this.prefs.getBoolean("smart_vehicle_autofocus", false);
        boolean poseStabilization = this.prefs.getBoolean("pose_stabilization", true);
        float poseStabilizationStrength = this.prefs.getFloat("pose_stabilization_strength", 0.7f);
        boolean automaticStandUp = this.prefs.getBoolean("automatic_stand_up", true);
        boolean ignoreGroundHeight = this.prefs.getBoolean("ignore_ground_height", false);
        boolean lockMovementDirection = this.prefs.getBoolean("lock_movement_direction", false);
        boolean drone = this.prefs.getBoolean("drone", false);
        float movementSpeed = this.prefs.getFloat("movement_speed", 0.32f);
        boolean joystickRight = this.prefs.getBoolean("joystick_right", false);
        boolean reticleVisible = this.prefs.getBoolean("reticle_visible", false);
        // Liquid glass loads as on only when the user-forced key is also set; a stored
        // "liquid_glass" of true alone loads as off.
        boolean liquidGlass = this.prefs.getBoolean("liquid_glass_user_forced", false) && this.prefs.getBoolean("liquid_glass", false);
        boolean liquidGlassUserForced = this.prefs.getBoolean("liquid_glass_user_forced", false);
        float zoomSwipeStrength = this.prefs.getFloat("zoom_swipe_strength", 0.5f);
        // non-finite stored values fall back to the default
        if (Math.abs(zoomSwipeStrength) <= Float.MAX_VALUE) {
            zoomSwipe = zoomSwipeStrength;
        } else {
            zoomSwipe = null;
        }
        // A non-finite stored strength becomes 0.5; any finite value is passed through b_2.v with
        // bounds 0 and 1.
        float zoomSwipeValue = zoomSwipe != null ? b_2.v(zoomSwipe.floatValue(), 0.0f, 1.0f) : 0.5f;
        // The preference stores a 30 fps flag while the state holds its inverse; savePreferences
        // flips it back when writing.
        boolean liveView60Fps = !this.prefs.getBoolean("live_view_30fps", false);
        boolean frameGeneration = this.prefs.getBoolean("frame_generation_frames", true);
        boolean smoothRotationEnabled = this.prefs.getBoolean("smooth_rotation", false);
        float smoothRotationStrength = this.prefs.getFloat("smooth_rotation_strength", 1.0f);
        if (Math.abs(smoothRotationStrength) <= Float.MAX_VALUE) {
            smoothRotation = smoothRotationStrength;
        } else {
            smoothRotation = null;
        }
        // The session always starts in CAR_VIEW with the PASSENGER preset whatever was stored; a
        // non-finite smooth-rotation strength becomes 1.0, and a finite one goes through b_2.v
        // with bounds 0 and 1.5.
        this.state = d0_2.b(new CameraControlState(CameraMode.CAR_VIEW, CameraEvent.PASSENGER, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, depthOfField, smartAutofocus, false, false, false, false, null, poseStabilization, poseStabilizationStrength, drone, null, false, false, false, reticleVisible, false, automaticStandUp, ignoreGroundHeight, lockMovementDirection, movementSpeed, joystickRight, liquidGlass, liquidGlassUserForced, liveView60Fps, frameGeneration, smoothRotationEnabled, smoothRotation != null ? b_2.v(smoothRotation.floatValue(), 0.0f, 1.5f) : 1.0f, zoomSwipeValue, false, null, null, null, false));
        this.readOnlyState = new x_2(this.state);
        // Kind 0 of NamedThreadFactory names the thread "VelveVex-FreecamInput" and makes it a
        // daemon.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
        this.lock = new Object();
        this.pendingOffset = FreecamMoveVector.ZERO;
        this.freecamOffset = FreecamMoveVector.ZERO;
        this.requestCounter = new AtomicInteger(0);
    }

    /**
     * Returns false with no side effects when the mode is already active; setMode relies on this
     * to choose between a plain resend and a full switch. Otherwise it stops freecam repeats,
     * sends movement command 9 with zeros, stores the new mode and starts the mode send and resend
     * sequence.
     */
    public final boolean applyMode(CameraMode mode) {
        MutableStateFlow mutableFlow = this.state;
        if (((CameraControlState) mutableFlow.getValue()).mode == mode) {
            return false;
        }
        // cancelPendingResend changes lock-guarded fields, so it has to run inside the
        // synchronized block.
        synchronized (this.lock) {
            cancelPendingResend();
        }
        HubClient hubClient = this.service;
        hubClient.timerExecutor.execute(new MovementCommandSender(hubClient, 9, 0.0f, 0.0f, 0.0f));
        Object value;
        // Retry loop: compareAndSet fails when another thread replaced the state between the read
        // and the write, so the copy is rebuilt from the fresh value.
        do {
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, CameraControlState.copyWith((CameraControlState) value, mode, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -2, 1023)));
        // This runs after the new mode is stored, so each SignalResendTask check compares against
        // the updated mode.
        scheduleModeResend(mode);
        return true;
    }

    /**
     * Writes the persisted subset of the current state back to preferences in one editor and
     * removes keys that the constructor never reads. apply() commits asynchronously, so the write
     * may land after this method returns.
     */
    public final void savePreferences() {
        CameraControlState currentState = (CameraControlState) this.state.getValue();

        this.prefs.edit()
                .putBoolean("depth_of_field", currentState.depthOfFieldEnabled)
                .putBoolean("smart_vehicle_autofocus", currentState.smartVehicleAutofocusEnabled)
                .putBoolean("pose_stabilization", currentState.poseStabilizationEnabled)
                .putFloat("pose_stabilization_strength", currentState.poseStabilizationStrength)
                .putBoolean("automatic_stand_up", currentState.automaticStandUp)
                .putBoolean("ignore_ground_height", currentState.ignoreGroundHeight)
                .putBoolean("lock_movement_direction", currentState.lockMovementDirection)
                .putBoolean("drone", currentState.droneEnabled)
                .remove("assetto_drone")
                .putFloat("movement_speed", currentState.movementSpeed)
                .putBoolean("joystick_right", currentState.joystickRightInLandscape)
                .putBoolean("reticle_visible", currentState.reticleVisible)
                .putBoolean("liquid_glass", currentState.liquidGlassEnabled)
                .remove("liquid_glass_auto_off")
                .putBoolean("liquid_glass_user_forced", currentState.liquidGlassUserForced)
                .putFloat("zoom_swipe_strength", currentState.zoomSwipeStrength)
                .putBoolean("live_view_30fps", !currentState.liveView60Fps)
                .putBoolean("frame_generation_frames", currentState.frameGenerationFrames)
                .putBoolean("smooth_rotation", currentState.smoothRotation)
                .putFloat("smooth_rotation_strength", currentState.smoothRotationStrength)
                .remove("live_view_60fps")
                .remove("zoom_increment")
                .remove("zoom_stops")
                .apply();
    }

    /**
     * Recomputes the movement vector from the saved raw stick input, but only while it is nonzero
     * and the mode is FREECAM. The input is copied under the lock because updateFreecamOffset
     * replaces it under that same lock.
     */
    public final void resendFreecamOffset() {
        FreecamMoveVector savedOffset;
        synchronized (this.lock) {
            savedOffset = this.freecamOffset;
        }
        if (!savedOffset.isZero()) {
            if (((CameraControlState) this.state.getValue()).mode == CameraMode.FREECAM) {
                updateFreecamOffset(savedOffset.x, savedOffset.y, savedOffset.z);
            }
        }
    }

    /**
     * Starts a 1.25 s hold (1,250,000,000 ns from now), stores the preset in state, and sends
     * command 5 with the value of the preset. The send is skipped if the current game does not
     * support command 5.
     */
    public final void applyPreset(CameraEvent preset) {
        j_2.g(preset, "preset");
        holdUntilNanos = System.nanoTime() + 1250000000L;
        MutableStateFlow mutableFlow = this.state;
        Object value;
        do {
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, CameraControlState.copyWith((CameraControlState) value, null, preset, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -3, 1023)));
        sendFloatSetting(5, preset.value);
    }

    /**
     * Packs four settings into bits: 1 for ignore ground height, 2 for lock movement direction, 4
     * for automatic stand-up (never set for Assetto Corsa), and 8 when the drone is ready. For
     * example, ignoreGroundHeight and automaticStandUp on a game other than Assetto Corsa, with
     * the drone not ready, give 1|4 = 5, sent as 5.0 with command 15.
     */
    public final void sendSettingsFlags() {
        CameraControlState currentState = (CameraControlState) this.state.getValue();
        Game gameTitle = this.gameTitle;
        boolean active = currentState.isDroneReady();

        int info = (currentState.ignoreGroundHeight ? 1 : 0) | (currentState.lockMovementDirection ? 2 : 0);
        int standUp = (currentState.automaticStandUp && gameTitle != Game.ASSETTO_CORSA) ? 4 : 0;

        info = info | standUp | (active ? 8 : 0);
        sendFloatSetting(15, info);
    }

    /**
     * Turns raw stick input into a movement vector and starts or stops the 33 ms repeat. The base
     * speed is the hub drone speed when in FREECAM with the drone ready and that speed is known.
     * Otherwise it is the run speed (falling back to the hub movement speed) when running is both
     * available and enabled in FREECAM, and the hub movement speed in every other case.
     */
    public final void updateFreecamOffset(float x2, float y2, float z2) {
        CameraControlState snapshot = (CameraControlState) this.state.getValue();
        boolean inFreecam = snapshot.mode == CameraMode.FREECAM;
        Float speed = null;
        if (!inFreecam || !snapshot.isDroneReady() || (speed = snapshot.hubDroneSpeed) == null) {
            if (inFreecam && snapshot.runAvailable && snapshot.runEnabled) {
                speed = snapshot.hubRunSpeed;
                if (speed == null) {
                    speed = snapshot.hubMovementSpeed;
                }
            } else {
                speed = snapshot.hubMovementSpeed;
            }
        }
        // With no hub speed, the stored movementSpeed is put through b_2.v with bounds 0 and 1,
        // multiplied by 11.5, then 0.5 is added; a result of 0.32 gives 4.18.
        float baseSpeed = speed != null ? speed.floatValue() : (b_2.v(snapshot.movementSpeed, 0.0f, 1.0f) * 11.5f) + 0.5f;
        Game game = this.gameTitle;
        double x = x2;
        double z = z2;
        // A null game maps to -1 and takes the 2.15 curve; switch cases 1 to 3 use 1.45, case 4
        // uses 2.15, and any other case throws p_2.
        int gameCase = game == null ? -1 : velvevex.state.GameIdSwitchMap.$SwitchMap$velvevex$state$Game[game.ordinal()];
        // response curve exponent for the horizontal stick
        double gamma;
        if (gameCase != -1) {
            if (gameCase == 1 || gameCase == 2 || gameCase == 3) {
                gamma = 1.45;
            } else {
                if (gameCase != 4) {
                    throw new p_2();
                }
                gamma = 2.15;
            }
        } else {
            gamma = 2.15;
        }
        Double zero = 0.0;
        double hypot = Math.hypot(x, z);
        g_2 planar;
        // A non-finite magnitude, or one at or below the 0.045 dead zone, yields zero planar
        // movement.
        if (Math.abs(hypot) <= Double.MAX_VALUE && !(hypot <= 0.045)) {
            // outside the dead zone: reshape the magnitude, keep the direction
            double scale = Math.pow((Math.min(1.0, hypot) - 0.045) / 0.955, gamma) / hypot;
            planar = new g_2(x * scale, z * scale);
        } else {
            planar = new g_2(zero, zero);
        }
        double speedValue = baseSpeed;
        // A non-finite base speed falls back to 0.5.
        if (!(Math.abs(speedValue) <= Double.MAX_VALUE)) {
            speedValue = 0.5;
        }
        double scaledSpeed;
        if (game == Game.ASSETTO_CORSA) {
            scaledSpeed = Math.min(6.8, Math.max(0.0, speedValue) * 0.85);
        } else if (game != Game.FORZA_HORIZON) {
            scaledSpeed = Math.max(0.0, speedValue);
        } else {
            // Maps the speed range 0.5..12 back to 0..1 through b_2.u, then onto 0.05..5 and
            // divides by 0.32. A bounded term of 0.32 gives (0.32·4.95 + 0.05) / 0.32 ≈ 5.11.
            scaledSpeed = (b_2.u((speedValue - 0.5) / 11.5, 0.0, 1.0) * 4.95 + 0.05) / 0.32;
        }
        double speedFactor = 0.0;
        if (Math.abs(scaledSpeed) <= Double.MAX_VALUE) {
            speedFactor = Math.max(0.0, scaledSpeed);
        }
        // The X component is negated, while Z keeps its sign.
        float moveX = (float) ((-((Number) planar.Q).doubleValue()) * speedFactor);
        double y = y2;
        double vertical;
        double absY;
        // Vertical input uses the same 0.045 dead zone but always the 2.15 exponent, whatever the
        // game, and keeps the sign of y.
        if (Math.abs(y) <= Double.MAX_VALUE && !((absY = Math.abs(y)) <= 0.045)) {
            double curved = Math.pow((Math.min(1.0, absY) - 0.045) / 0.955, 2.15);
            vertical = y < 0.0 ? -curved : curved;
        } else {
            vertical = 0.0;
        }
        float moveY = (float) (vertical * speedFactor);
        float moveZ = (float) (((Number) planar.R).doubleValue() * speedFactor);

        FreecamMoveVector moveVector = new FreecamMoveVector(moveX, moveY, moveZ);
        // A vector whose components are all zero is replaced by the shared ZERO instance.
        if (moveVector.isZero()) {
            moveVector = FreecamMoveVector.ZERO;
        }
        // Under the lock: the raw input and the vector are stored. A nonzero vector in FREECAM is
        // sent now, and the 33 ms repeat is started only if none is running. Otherwise the repeat
        // is cancelled, which also sends a stop when something was pending.
        synchronized (this.lock) {
            this.freecamOffset = new FreecamMoveVector(x2, y2, z2);
            this.pendingOffset = moveVector;
            if (!moveVector.isZero()) {
                if (((CameraControlState) this.state.getValue()).mode == CameraMode.FREECAM) {
                    sendOffset(moveVector);
                    if (this.pendingResend == null) {
                        this.pendingResend = this.scheduler.scheduleAtFixedRate(new FilterResult(10, this), 33L, 33L, TimeUnit.MILLISECONDS);
                    }
                    return;
                }
            }
            cancelPendingResend();
        }
    }


    /**
     * Sends movement command 6. Each axis goes through b_2.v with bounds of ±20 for Forza Horizon
     * and ±8 for other games.
     */
    public final void sendOffset(FreecamMoveVector vector) {
        float maxSpeed = this.gameTitle == Game.FORZA_HORIZON ? 20.0f : 8.0f;
        float clampedX = b_2.v(vector.x, -maxSpeed, maxSpeed);
        float clampedY = b_2.v(vector.y, -maxSpeed, maxSpeed);
        float clampedZ = b_2.v(vector.z, -maxSpeed, maxSpeed);
        HubClient hub = this.service;
        hub.timerExecutor.execute(new MovementCommandSender(hub, 6, clampedX, clampedY, clampedZ));
    }

    /**
     * Settings commands the current game does not support, as decided by
     * NalParser.supportsCommand, are dropped silently; otherwise the command goes out as a byte
     * with a float value.
     */
    public final void sendFloatSetting(int command, float value) {
        Game currentGame = this.gameTitle;
        if (!NalParser.supportsCommand(command, currentGame)) {
            return;
        }
        HubClient hub = this.service;
        hub.timerExecutor.execute(new ModeValueSender(hub, (byte) command, value));
    }

    /**
     * The mode is encoded as 1.0 for FREECAM and 0.0 for every other mode. These scheduled resends
     * are never cancelled, so each SignalResendTask checks the mode again before sending.
     */
    public final void scheduleModeResend(CameraMode mode) {
        float modeFloat;
        if (mode == CameraMode.FREECAM) {
            modeFloat = 1.0f;
        } else {
            modeFloat = 0.0f;
        }
        sendFloatSetting(3, modeFloat);
        for (Iterator<?> it = this.resendDelays.iterator(); it.hasNext(); ) {
            long delay = ((Number) it.next()).longValue();
            SignalResendTask task = new SignalResendTask(this, mode, modeFloat);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            this.scheduler.schedule(task, delay, unit);
        }
    }

    /**
     * Decides the command-23 value. With no hub run speed it sends 1.0 when running is enabled and
     * 0.0 otherwise. With a hub run speed it sends 0.0 only if zoomSwipeActive is set, and nothing
     * otherwise. For example, after a 1.0 is sent the flag becomes true; once a run speed appears,
     * one 0.0 is sent, the flag clears, and later calls send nothing.
     */
    public final void sendFreecamBlend() {
        CameraControlState snapshot = (CameraControlState) this.state.getValue();
        boolean wantsBlend = snapshot.runEnabled;
        boolean useBlend = snapshot.hubRunSpeed != null;
        boolean swipeActive = this.zoomSwipeActive;
        Float freecamInFlight = null;
        float blendAmount = 0.0f;
        if (!useBlend) {
            blendAmount = 0.0f;
            if (wantsBlend) {
                blendAmount = 1.0f;
            }
            freecamInFlight = blendAmount;
        } else if (swipeActive) {
            freecamInFlight = 0.0f;
        }
        if (freecamInFlight != null) {
            float value = freecamInFlight.floatValue();
            Game currentGame = this.gameTitle;
            if (NalParser.supportsCommand(23, currentGame)) {
                HubClient hub = this.service;
                hub.timerExecutor.execute(new ModeValueSender(hub, (byte) 23, value));
                // The flag is updated only when command 23 was actually sent, so an unsupported
                // game leaves it unchanged.
                this.zoomSwipeActive = value >= 0.5f;
            }
        }
    }

    /**
     * The field is set before the state check, so the send paths see the new game even when the
     * state already held it.
     */
    public final void setGameTitle(Game game) {
        this.gameTitle = game;
        MutableStateFlow mutableFlow = this.state;
        if (((CameraControlState) mutableFlow.getValue()).activeGame != game) {
            Object value;
            do {
                value = mutableFlow.getValue();
            } while (!mutableFlow.compareAndSet(value, CameraControlState.copyWith((CameraControlState) value, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, game, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -4718593, 1023)));
        }
        // Clearing the game stops any freecam repeat and sends a stop if one was pending.
        if (game == null) {
            synchronized (this.lock) {
                cancelPendingResend();
            }
        }
    }

    /**
     * leavingFreecam is computed before applyMode changes the state. Choosing the mode that is
     * already active only repeats the mode signal. Switching from FREECAM to CAR_VIEW re-sends the
     * frame preset stored in state, which also restarts the 1.25 s hold.
     */
    public final void setMode(CameraMode mode) {
        j_2.g(mode, "mode");
        boolean leavingFreecam = ((CameraControlState) this.state.getValue()).mode == CameraMode.FREECAM && mode == CameraMode.CAR_VIEW;
        if (!applyMode(mode)) {
            scheduleModeResend(mode);
        } else if (leavingFreecam) {
            applyPreset(((CameraControlState) this.state.getValue()).framePreset);
        }
    }

    /**
     * The caller must hold lock. A single zero movement command 6 is sent only when a repeat or a
     * nonzero vector was pending, so repeated cancels send nothing more. cancel(false) lets a send
     * that is already running finish.
     */
    public final void cancelPendingResend() {
        boolean wasPending = this.pendingResend != null || !this.pendingOffset.isZero();
        ScheduledFuture future = this.pendingResend;
        if (future != null) {
            future.cancel(false);
        }
        this.pendingResend = null;
        this.freecamOffset = FreecamMoveVector.ZERO;
        this.pendingOffset = FreecamMoveVector.ZERO;
        if (wasPending) {
            HubClient hub = this.service;
            hub.timerExecutor.execute(new MovementCommandSender(hub, 6, 0.0f, 0.0f, 0.0f));
        }
    }

    /**
     * The transform can run more than once when compareAndSet retries, so it must build a new
     * state without side effects; SemanticsUpdater kinds 0 to 2 are transforms of this form. After
     * the state is stored, preferences are saved and the settings flags are sent again.
     */
    public final void updateState(c_2 transform) {
        MutableStateFlow mutableFlow;
        Object stateValue;
        do {
            mutableFlow = this.state;
            stateValue = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(stateValue, transform.g(stateValue)));
        savePreferences();
        sendSettingsFlags();
    }

}
