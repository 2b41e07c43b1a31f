/*
 * Holds one immutable snapshot of camera controls: mode, frame preset, zoom, replay progress,
 * focus and aim flags, stabilization, drone and run options, display toggles and optional speed
 * values. Every field is public and final, so a change means building a new instance, usually
 * through copyWith, which merges a previous state with new arguments under two bit masks. The
 * constructor and copyWith both hand mode and framePreset to j_2.g before anything is stored.
 * equals, hashCode and toString each walk all 42 fields in the order they are declared, and
 * isDroneReady combines two of the drone flags.
 */
package camera;

import app.camera.capture.HashUtil;
import velvevex.state.CameraMode;
import velvevex.state.Game;
import s8.j_2;

/**
 * Instances cannot change after construction, so they can be shared between threads and compared
 * with equals to detect whether anything changed.
 */
public final class CameraControlState {

    /**
     * mode and framePreset are the only fields passed to j_2.g, both in the constructor and in
     * copyWith; equals compares them by reference, not with their equals methods.
     */
    public final CameraMode mode;
    public final CameraEvent framePreset;
    public final float zoom;
    public final boolean recording;
    public final boolean replayActive;
    public final boolean replayPaused;
    public final float replayProgress;
    public final float replayCurrentSeconds;
    public final float replayDurationSeconds;
    public final boolean depthOfFieldEnabled;
    /**
     * copyWith takes no argument for this flag, so the only way to carry a true value into a copy
     * is to set bit 1024 of defaultMask.
     */
    public final boolean smartVehicleAutofocusEnabled;
    public final boolean focusLocked;
    public final boolean aimedVehicleEnabled;
    public final boolean aimPending;
    public final boolean aimAvailable;
    /**
     * May be null: hashCode counts a null notice as 0, equals compares it through j_2.c, and
     * toString prints it as "null".
     */
    public final String aimNotice;
    public final boolean poseStabilizationEnabled;
    public final float poseStabilizationStrength;
    public final boolean droneEnabled;
    /**
     * May be null, since hashCode guards against it; equals compares it by reference.
     */
    public final Game activeGame;
    public final boolean runEnabled;
    public final boolean steadycamEnabled;
    public final boolean highSpeedModeEnabled;
    public final boolean reticleVisible;
    public final boolean gridVisible;
    public final boolean automaticStandUp;
    public final boolean ignoreGroundHeight;
    public final boolean lockMovementDirection;
    public final float movementSpeed;
    public final boolean joystickRightInLandscape;
    public final boolean liquidGlassEnabled;
    public final boolean liquidGlassUserForced;
    public final boolean liveView60Fps;
    public final boolean frameGenerationFrames;
    public final boolean smoothRotation;
    public final float smoothRotationStrength;
    public final float zoomSwipeStrength;
    public final boolean droneAvailable;
    /**
     * These three speeds are boxed Float values and may be null; hashCode treats null as 0, and
     * equals compares them through j_2.c rather than Float.compare.
     */
    public final Float hubMovementSpeed;
    public final Float hubDroneSpeed;
    public final Float hubRunSpeed;
    public final boolean runAvailable;

    /**
     * Stores every argument unchanged, with no range check on any float; callers must pass values
     * in the same order as the field declarations.
     */
    public CameraControlState(CameraMode mode, CameraEvent framePreset, float zoom, boolean recording, boolean replayActive, boolean replayPaused, float replayProgress, float replayCurrentSeconds, float replayDurationSeconds, boolean depthOfFieldEnabled, boolean smartVehicleAutofocusEnabled, boolean focusLocked, boolean aimedVehicleEnabled, boolean aimPending, boolean aimAvailable, String aimNotice, boolean poseStabilizationEnabled, float poseStabilizationStrength, boolean droneEnabled, Game activeGame, boolean runEnabled, boolean steadycamEnabled, boolean highSpeedModeEnabled, boolean reticleVisible, boolean gridVisible, boolean automaticStandUp, boolean ignoreGroundHeight, boolean lockMovementDirection, float movementSpeed, boolean joystickRightInLandscape, boolean liquidGlassEnabled, boolean liquidGlassUserForced, boolean liveView60Fps, boolean frameGenerationFrames, boolean smoothRotation, float smoothRotationStrength, float zoomSwipeStrength, boolean droneAvailable, Float hubMovementSpeed, Float hubDroneSpeed, Float hubRunSpeed, boolean runAvailable) {
        // Runs before any assignment, so these two arguments are handed to j_2.g before the object
        // holds anything.
        j_2.g(mode, "mode");
        j_2.g(framePreset, "framePreset");
        this.mode = mode;
        this.framePreset = framePreset;
        this.zoom = zoom;
        this.recording = recording;
        this.replayActive = replayActive;
        this.replayPaused = replayPaused;
        this.replayProgress = replayProgress;
        this.replayCurrentSeconds = replayCurrentSeconds;
        this.replayDurationSeconds = replayDurationSeconds;
        this.depthOfFieldEnabled = depthOfFieldEnabled;
        this.smartVehicleAutofocusEnabled = smartVehicleAutofocusEnabled;
        this.focusLocked = focusLocked;
        this.aimedVehicleEnabled = aimedVehicleEnabled;
        this.aimPending = aimPending;
        this.aimAvailable = aimAvailable;
        this.aimNotice = aimNotice;
        this.poseStabilizationEnabled = poseStabilizationEnabled;
        this.poseStabilizationStrength = poseStabilizationStrength;
        this.droneEnabled = droneEnabled;
        this.activeGame = activeGame;
        this.runEnabled = runEnabled;
        this.steadycamEnabled = steadycamEnabled;
        this.highSpeedModeEnabled = highSpeedModeEnabled;
        this.reticleVisible = reticleVisible;
        this.gridVisible = gridVisible;
        this.automaticStandUp = automaticStandUp;
        this.ignoreGroundHeight = ignoreGroundHeight;
        this.lockMovementDirection = lockMovementDirection;
        this.movementSpeed = movementSpeed;
        this.joystickRightInLandscape = joystickRightInLandscape;
        this.liquidGlassEnabled = liquidGlassEnabled;
        this.liquidGlassUserForced = liquidGlassUserForced;
        this.liveView60Fps = liveView60Fps;
        this.frameGenerationFrames = frameGenerationFrames;
        this.smoothRotation = smoothRotation;
        this.smoothRotationStrength = smoothRotationStrength;
        this.zoomSwipeStrength = zoomSwipeStrength;
        this.droneAvailable = droneAvailable;
        this.hubMovementSpeed = hubMovementSpeed;
        this.hubDroneSpeed = hubDroneSpeed;
        this.hubRunSpeed = hubRunSpeed;
        this.runAvailable = runAvailable;
    }

    // Each set bit in the masks keeps the existing value; smartVehicleAutofocusEnabled is reset to false otherwise.
    public static CameraControlState copyWith(CameraControlState state, CameraMode mode, CameraEvent framePreset, float zoom, boolean recording, boolean replayActive, boolean replayPaused, float replayProgress, float replayCurrentSeconds, float replayDurationSeconds, boolean depthOfFieldEnabled, boolean focusLocked, boolean aimedVehicleEnabled, boolean aimPending, boolean aimAvailable, String aimNotice, boolean poseStabilizationEnabled, float poseStabilizationStrength, boolean droneEnabled, Game activeGame, boolean runEnabled, boolean steadycamEnabled, boolean highSpeedModeEnabled, boolean reticleVisible, boolean gridVisible, boolean automaticStandUp, boolean ignoreGroundHeight, boolean lockMovementDirection, float movementSpeed, boolean joystickRightInLandscape, boolean liquidGlassEnabled, boolean liquidGlassUserForced, boolean liveView60Fps, boolean frameGenerationFrames, boolean smoothRotation, float smoothRotationStrength, float zoomSwipeStrength, boolean droneAvailable, Float hubMovementSpeed, Float hubDroneSpeed, Float hubRunSpeed, boolean runAvailable, int defaultMask, int defaultMask2) {
        // Bit i of defaultMask selects the (i+1)th field in declaration order, from mode at bit 0
        // (1) to liquidGlassUserForced at bit 31. For example, defaultMask = 5 sets bits 0 and 2,
        // so mode and zoom come from state and every other field in this mask comes from the
        // arguments.
        CameraMode newMode = (defaultMask & 1) != 0 ? state.mode : mode;
        CameraEvent newFramePreset = (defaultMask & 2) != 0 ? state.framePreset : framePreset;
        float newZoom = (defaultMask & 4) != 0 ? state.zoom : zoom;
        boolean newRecording = (defaultMask & 8) != 0 ? state.recording : recording;
        boolean newReplayActive = (defaultMask & 16) != 0 ? state.replayActive : replayActive;
        boolean newReplayPaused = (defaultMask & 32) != 0 ? state.replayPaused : replayPaused;
        float newReplayProgress = (defaultMask & 64) != 0 ? state.replayProgress : replayProgress;
        float newReplayCurrentSeconds = (defaultMask & 128) != 0 ? state.replayCurrentSeconds : replayCurrentSeconds;
        float newReplayDurationSeconds = (defaultMask & 256) != 0 ? state.replayDurationSeconds : replayDurationSeconds;
        boolean newDepthOfFieldEnabled = (defaultMask & 512) != 0 ? state.depthOfFieldEnabled : depthOfFieldEnabled;
        // With bit 1024 clear the result is false no matter what state held. To keep a true value,
        // a caller must set that bit instead of passing a value.
        boolean newSmartVehicleAutofocusEnabled = (defaultMask & 1024) != 0 ? state.smartVehicleAutofocusEnabled : false;
        boolean newFocusLocked = (defaultMask & 2048) != 0 ? state.focusLocked : focusLocked;
        boolean newAimedVehicleEnabled = (defaultMask & 4096) != 0 ? state.aimedVehicleEnabled : aimedVehicleEnabled;
        boolean newAimPending = (defaultMask & 8192) != 0 ? state.aimPending : aimPending;
        boolean newAimAvailable = (defaultMask & 16384) != 0 ? state.aimAvailable : aimAvailable;
        String newAimNotice = (defaultMask & 32768) != 0 ? state.aimNotice : aimNotice;
        boolean newPoseStabilizationEnabled = (defaultMask & 65536) != 0 ? state.poseStabilizationEnabled : poseStabilizationEnabled;
        float newPoseStabilizationStrength = (defaultMask & 131072) != 0 ? state.poseStabilizationStrength : poseStabilizationStrength;
        boolean newDroneEnabled = (defaultMask & 262144) != 0 ? state.droneEnabled : droneEnabled;
        Game newActiveGame = (defaultMask & 524288) != 0 ? state.activeGame : activeGame;
        boolean newRunEnabled = (defaultMask & 1048576) != 0 ? state.runEnabled : runEnabled;
        boolean newSteadycamEnabled = (defaultMask & 2097152) != 0 ? state.steadycamEnabled : steadycamEnabled;
        boolean newHighSpeedModeEnabled = (defaultMask & 4194304) != 0 ? state.highSpeedModeEnabled : highSpeedModeEnabled;
        boolean newReticleVisible = (defaultMask & 8388608) != 0 ? state.reticleVisible : reticleVisible;
        boolean newGridVisible = (defaultMask & 16777216) != 0 ? state.gridVisible : gridVisible;
        boolean newAutomaticStandUp = (defaultMask & 33554432) != 0 ? state.automaticStandUp : automaticStandUp;
        boolean newIgnoreGroundHeight = (defaultMask & 67108864) != 0 ? state.ignoreGroundHeight : ignoreGroundHeight;
        boolean newLockMovementDirection = (defaultMask & 134217728) != 0 ? state.lockMovementDirection : lockMovementDirection;
        float newMovementSpeed = (defaultMask & 268435456) != 0 ? state.movementSpeed : movementSpeed;
        boolean newJoystickRightInLandscape = (defaultMask & 536870912) != 0 ? state.joystickRightInLandscape : joystickRightInLandscape;
        boolean newLiquidGlassEnabled = (defaultMask & 1073741824) != 0 ? state.liquidGlassEnabled : liquidGlassEnabled;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative defaultMask keeps
        // liquidGlassUserForced from state. Passing -1 keeps all 32 fields covered by this mask.
        boolean newLiquidGlassUserForced = (defaultMask & Integer.MIN_VALUE) != 0 ? state.liquidGlassUserForced : liquidGlassUserForced;
        // defaultMask2 covers the remaining ten fields starting again from bit 0, from
        // liveView60Fps at 1 up to runAvailable at 512, and higher bits have no effect. So
        // defaultMask = -1 with defaultMask2 = 1023 copies state field by field.
        boolean newLiveView60Fps = (defaultMask2 & 1) != 0 ? state.liveView60Fps : liveView60Fps;
        boolean newFrameGenerationFrames = (defaultMask2 & 2) != 0 ? state.frameGenerationFrames : frameGenerationFrames;
        boolean newSmoothRotation = (defaultMask2 & 4) != 0 ? state.smoothRotation : smoothRotation;
        float newSmoothRotationStrength = (defaultMask2 & 8) != 0 ? state.smoothRotationStrength : smoothRotationStrength;
        float newZoomSwipeStrength = (defaultMask2 & 16) != 0 ? state.zoomSwipeStrength : zoomSwipeStrength;
        boolean newDroneAvailable = (defaultMask2 & 32) != 0 ? state.droneAvailable : droneAvailable;
        Float newHubMovementSpeed = (defaultMask2 & 64) != 0 ? state.hubMovementSpeed : hubMovementSpeed;
        Float newHubDroneSpeed = (defaultMask2 & 128) != 0 ? state.hubDroneSpeed : hubDroneSpeed;
        Float newHubRunSpeed = (defaultMask2 & 256) != 0 ? state.hubRunSpeed : hubRunSpeed;
        boolean newRunAvailable = (defaultMask2 & 512) != 0 ? state.runAvailable : runAvailable;
        // Dereferences state even when no mask bit is set, so a null state throws
        // NullPointerException here instead of silently building a result purely from the
        // arguments.
        state.getClass();
        // Repeated on the merged values because mode and framePreset may have come from the
        // arguments rather than from the already-checked state.
        j_2.g(newMode, "mode");
        j_2.g(newFramePreset, "framePreset");
        // Returns a new instance and leaves state untouched; the argument order here must match
        // the constructor exactly, or values would land in the wrong fields.
        return new CameraControlState(newMode, newFramePreset, newZoom, newRecording, newReplayActive, newReplayPaused, newReplayProgress, newReplayCurrentSeconds, newReplayDurationSeconds, newDepthOfFieldEnabled, newSmartVehicleAutofocusEnabled, newFocusLocked, newAimedVehicleEnabled, newAimPending, newAimAvailable, newAimNotice, newPoseStabilizationEnabled, newPoseStabilizationStrength, newDroneEnabled, newActiveGame, newRunEnabled, newSteadycamEnabled, newHighSpeedModeEnabled, newReticleVisible, newGridVisible, newAutomaticStandUp, newIgnoreGroundHeight, newLockMovementDirection, newMovementSpeed, newJoystickRightInLandscape, newLiquidGlassEnabled, newLiquidGlassUserForced, newLiveView60Fps, newFrameGenerationFrames, newSmoothRotation, newSmoothRotationStrength, newZoomSwipeStrength, newDroneAvailable, newHubMovementSpeed, newHubDroneSpeed, newHubRunSpeed, newRunAvailable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order and the method returns false at the first
        // mismatch. Floats go through Float.compare, so two NaN values count as equal while 0.0f
        // and -0.0f count as different.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraControlState)) {
            return false;
        }
        CameraControlState cameraControlState = (CameraControlState) obj;
        // Reference comparison: two distinct CameraMode objects are unequal here even if they
        // would be equal by their own equals.
        if (this.mode != cameraControlState.mode) {
            return false;
        }
        if (this.framePreset != cameraControlState.framePreset) {
            return false;
        }
        if (Float.compare(this.zoom, cameraControlState.zoom) != 0) {
            return false;
        }
        if (this.recording != cameraControlState.recording) {
            return false;
        }
        if (this.replayActive != cameraControlState.replayActive) {
            return false;
        }
        if (this.replayPaused != cameraControlState.replayPaused) {
            return false;
        }
        if (Float.compare(this.replayProgress, cameraControlState.replayProgress) != 0) {
            return false;
        }
        if (Float.compare(this.replayCurrentSeconds, cameraControlState.replayCurrentSeconds) != 0) {
            return false;
        }
        if (Float.compare(this.replayDurationSeconds, cameraControlState.replayDurationSeconds) != 0) {
            return false;
        }
        if (this.depthOfFieldEnabled != cameraControlState.depthOfFieldEnabled) {
            return false;
        }
        if (this.smartVehicleAutofocusEnabled != cameraControlState.smartVehicleAutofocusEnabled) {
            return false;
        }
        if (this.focusLocked != cameraControlState.focusLocked) {
            return false;
        }
        if (this.aimedVehicleEnabled != cameraControlState.aimedVehicleEnabled) {
            return false;
        }
        if (this.aimPending != cameraControlState.aimPending) {
            return false;
        }
        if (this.aimAvailable != cameraControlState.aimAvailable) {
            return false;
        }
        // The nullable fields, aimNotice and the three hub speeds, go through j_2.c instead of a
        // direct comparison.
        if (!j_2.c(this.aimNotice, cameraControlState.aimNotice)) {
            return false;
        }
        if (this.poseStabilizationEnabled != cameraControlState.poseStabilizationEnabled) {
            return false;
        }
        if (Float.compare(this.poseStabilizationStrength, cameraControlState.poseStabilizationStrength) != 0) {
            return false;
        }
        if (this.droneEnabled != cameraControlState.droneEnabled) {
            return false;
        }
        // activeGame is also compared by reference, and two null values match.
        if (this.activeGame != cameraControlState.activeGame) {
            return false;
        }
        if (this.runEnabled != cameraControlState.runEnabled) {
            return false;
        }
        if (this.steadycamEnabled != cameraControlState.steadycamEnabled) {
            return false;
        }
        if (this.highSpeedModeEnabled != cameraControlState.highSpeedModeEnabled) {
            return false;
        }
        if (this.reticleVisible != cameraControlState.reticleVisible) {
            return false;
        }
        if (this.gridVisible != cameraControlState.gridVisible) {
            return false;
        }
        if (this.automaticStandUp != cameraControlState.automaticStandUp) {
            return false;
        }
        if (this.ignoreGroundHeight != cameraControlState.ignoreGroundHeight) {
            return false;
        }
        if (this.lockMovementDirection != cameraControlState.lockMovementDirection) {
            return false;
        }
        if (Float.compare(this.movementSpeed, cameraControlState.movementSpeed) != 0) {
            return false;
        }
        if (this.joystickRightInLandscape != cameraControlState.joystickRightInLandscape) {
            return false;
        }
        if (this.liquidGlassEnabled != cameraControlState.liquidGlassEnabled) {
            return false;
        }
        if (this.liquidGlassUserForced != cameraControlState.liquidGlassUserForced) {
            return false;
        }
        if (this.liveView60Fps != cameraControlState.liveView60Fps) {
            return false;
        }
        if (this.frameGenerationFrames != cameraControlState.frameGenerationFrames) {
            return false;
        }
        if (this.smoothRotation != cameraControlState.smoothRotation) {
            return false;
        }
        if (Float.compare(this.smoothRotationStrength, cameraControlState.smoothRotationStrength) != 0) {
            return false;
        }
        if (Float.compare(this.zoomSwipeStrength, cameraControlState.zoomSwipeStrength) != 0) {
            return false;
        }
        if (this.droneAvailable != cameraControlState.droneAvailable) {
            return false;
        }
        if (!j_2.c(this.hubMovementSpeed, cameraControlState.hubMovementSpeed)) {
            return false;
        }
        if (!j_2.c(this.hubDroneSpeed, cameraControlState.hubDroneSpeed)) {
            return false;
        }
        // Reaching this point means all earlier fields matched, so the answer depends only on
        // hubRunSpeed and runAvailable.
        if (j_2.c(this.hubRunSpeed, cameraControlState.hubRunSpeed)) {
            return this.runAvailable == cameraControlState.runAvailable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed: mode.hashCode() * 31 + framePreset.hashCode(), times 31, then zoom is folded in
        // with HashUtil.combineFloat. mode and framePreset are called directly because the
        // constructor passes them to j_2.g and never stores a replacement value.
        int hash = HashUtil.combineFloat(this.zoom, (this.framePreset.hashCode() + (this.mode.hashCode() * 31)) * 31, 31);
        // Each later step folds one field into the running hash with multiplier 31, in the same
        // order that equals and the fields use.
        hash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(hash, 31, this.recording), 31, this.replayActive), 31, this.replayPaused);
        hash = HashUtil.combineFloat(this.replayDurationSeconds, HashUtil.combineFloat(this.replayCurrentSeconds, HashUtil.combineFloat(this.replayProgress, hash, 31), 31), 31);
        hash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(hash, 31, this.depthOfFieldEnabled), 31, this.smartVehicleAutofocusEnabled), 31, this.focusLocked), 31, this.aimedVehicleEnabled), 31, this.aimPending), 31, this.aimAvailable);
        String aimNotice = this.aimNotice;
        // A null aimNotice adds 0; the sum is multiplied by 31 before poseStabilizationEnabled is
        // folded in.
        hash = HashUtil.combineBoolean((hash + (aimNotice == null ? 0 : aimNotice.hashCode())) * 31, 31, this.poseStabilizationEnabled);
        hash = HashUtil.combineBoolean(HashUtil.combineFloat(this.poseStabilizationStrength, hash, 31), 31, this.droneEnabled);
        Game game = this.activeGame;
        // A null activeGame likewise adds 0 before the next eight boolean flags are folded.
        hash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean((hash + (game == null ? 0 : game.hashCode())) * 31, 31, this.runEnabled), 31, this.steadycamEnabled), 31, this.highSpeedModeEnabled), 31, this.reticleVisible), 31, this.gridVisible), 31, this.automaticStandUp), 31, this.ignoreGroundHeight), 31, this.lockMovementDirection);
        hash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineFloat(this.movementSpeed, hash, 31), 31, this.joystickRightInLandscape), 31, this.liquidGlassEnabled), 31, this.liquidGlassUserForced), 31, this.liveView60Fps), 31, this.frameGenerationFrames), 31, this.smoothRotation);
        hash = HashUtil.combineBoolean(HashUtil.combineFloat(this.zoomSwipeStrength, HashUtil.combineFloat(this.smoothRotationStrength, hash, 31), 31), 31, this.droneAvailable);
        Float hubMovementSpeed = this.hubMovementSpeed;
        // The nullable hub speeds are folded by hand: add the value's hash (0 for null), then
        // multiply by 31.
        hash = (hash + (hubMovementSpeed == null ? 0 : hubMovementSpeed.hashCode())) * 31;
        Float hubDroneSpeed = this.hubDroneSpeed;
        hash = (hash + (hubDroneSpeed == null ? 0 : hubDroneSpeed.hashCode())) * 31;
        Float hubRunSpeed = this.hubRunSpeed;
        hash = (hash + (hubRunSpeed != null ? hubRunSpeed.hashCode() : 0)) * 31;
        // runAvailable is added last with no further multiplication.
        return Boolean.hashCode(this.runAvailable) + hash;
    }

    /**
     * True only when both flags are set; for example droneEnabled = true with droneAvailable =
     * false gives false.
     */
    public final boolean isDroneReady() {
        return this.droneAvailable && this.droneEnabled;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order using its declared name. Null references such as
        // aimNotice, activeGame or the hub speeds print as "null".
        StringBuilder builder = new StringBuilder("CameraControlState(mode=");
        builder.append(this.mode);
        builder.append(", framePreset=");
        builder.append(this.framePreset);
        builder.append(", zoom=");
        builder.append(this.zoom);
        builder.append(", recording=");
        builder.append(this.recording);
        builder.append(", replayActive=");
        builder.append(this.replayActive);
        builder.append(", replayPaused=");
        builder.append(this.replayPaused);
        builder.append(", replayProgress=");
        builder.append(this.replayProgress);
        builder.append(", replayCurrentSeconds=");
        builder.append(this.replayCurrentSeconds);
        builder.append(", replayDurationSeconds=");
        builder.append(this.replayDurationSeconds);
        builder.append(", depthOfFieldEnabled=");
        builder.append(this.depthOfFieldEnabled);
        builder.append(", smartVehicleAutofocusEnabled=");
        builder.append(this.smartVehicleAutofocusEnabled);
        builder.append(", focusLocked=");
        builder.append(this.focusLocked);
        builder.append(", aimedVehicleEnabled=");
        builder.append(this.aimedVehicleEnabled);
        builder.append(", aimPending=");
        builder.append(this.aimPending);
        builder.append(", aimAvailable=");
        builder.append(this.aimAvailable);
        builder.append(", aimNotice=");
        builder.append(this.aimNotice);
        builder.append(", poseStabilizationEnabled=");
        builder.append(this.poseStabilizationEnabled);
        builder.append(", poseStabilizationStrength=");
        builder.append(this.poseStabilizationStrength);
        builder.append(", droneEnabled=");
        builder.append(this.droneEnabled);
        builder.append(", activeGame=");
        builder.append(this.activeGame);
        builder.append(", runEnabled=");
        builder.append(this.runEnabled);
        builder.append(", steadycamEnabled=");
        builder.append(this.steadycamEnabled);
        builder.append(", highSpeedModeEnabled=");
        builder.append(this.highSpeedModeEnabled);
        builder.append(", reticleVisible=");
        builder.append(this.reticleVisible);
        builder.append(", gridVisible=");
        builder.append(this.gridVisible);
        builder.append(", automaticStandUp=");
        builder.append(this.automaticStandUp);
        builder.append(", ignoreGroundHeight=");
        builder.append(this.ignoreGroundHeight);
        builder.append(", lockMovementDirection=");
        builder.append(this.lockMovementDirection);
        builder.append(", movementSpeed=");
        builder.append(this.movementSpeed);
        builder.append(", joystickRightInLandscape=");
        builder.append(this.joystickRightInLandscape);
        builder.append(", liquidGlassEnabled=");
        builder.append(this.liquidGlassEnabled);
        builder.append(", liquidGlassUserForced=");
        builder.append(this.liquidGlassUserForced);
        builder.append(", liveView60Fps=");
        builder.append(this.liveView60Fps);
        builder.append(", frameGenerationFrames=");
        builder.append(this.frameGenerationFrames);
        builder.append(", smoothRotation=");
        builder.append(this.smoothRotation);
        builder.append(", smoothRotationStrength=");
        builder.append(this.smoothRotationStrength);
        builder.append(", zoomSwipeStrength=");
        builder.append(this.zoomSwipeStrength);
        builder.append(", droneAvailable=");
        builder.append(this.droneAvailable);
        builder.append(", hubMovementSpeed=");
        builder.append(this.hubMovementSpeed);
        builder.append(", hubDroneSpeed=");
        builder.append(this.hubDroneSpeed);
        builder.append(", hubRunSpeed=");
        builder.append(this.hubRunSpeed);
        builder.append(", runAvailable=");
        builder.append(this.runAvailable);
        builder.append(")");
        return builder.toString();
    }
}
