/*
 * Describes which camera features the current game supports as sixteen immutable flags, and turns
 * them into the list of on-screen actions for a camera mode. Instances come from three places: a
 * bit mask whose set bits switch features off, the full boolean constructor, or copy, which
 * rewrites only aim, run and high speed. availableActions reads the flags together with the mode.
 * equals, hashCode and toString cover all sixteen flags, so instances work as value objects inside
 * VelveVexUiState.
 */
package velvevex.state;

import app.camera.capture.HashUtil;

import app.callbacks2.ActionBuilder;

import collections.EmptyList;

import intrinsics.KotlinIntrinsics;

import utils.CoroutineUtils;

import java.util.List;

public final class GameCapabilities {
    /**
     * 61504 sets bits 64, 4096, 8192, 16384 and 32768. The mask constructor ignores bits 64 and
     * 32768, so steadycam, drone and run turn off, aim and high speed stay off as they always do
     * there, and every other flag is on.
     */
    public static final GameCapabilities DEFAULT_CAPABILITIES = new GameCapabilities(61504);
    /**
     * 65535 sets all sixteen low bits, so every flag is false.
     */
    public static final GameCapabilities NO_CAPABILITIES = new GameCapabilities(65535);
    /**
     * No game: every capability off (the view model's name for NO_CAPABILITIES).
     */
    public static final GameCapabilities NONE = NO_CAPABILITIES;
    /**
     * A game that supports everything; per-game baselines switch flags off from here.
     */
    public static final GameCapabilities FULL = new GameCapabilities(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true);
    /**
     * All flags are final and set once in the constructor, so an instance never changes after
     * construction.
     */
    public final boolean supportsAim;
    public final boolean supportsCarView;
    public final boolean supportsCenter;
    public final boolean supportsDrone;
    public final boolean supportsFocus;
    public final boolean supportsFrame;
    public final boolean supportsFreecam;
    public final boolean supportsHighSpeed;
    public final boolean supportsLiveView;
    public final boolean supportsRecord;
    public final boolean supportsReplay;
    public final boolean supportsReset;
    public final boolean supportsRun;
    public final boolean supportsSteadycam;
    public final boolean supportsWalking;
    public final boolean supportsZoom;

    // Each set bit in the mask turns the matching capability off; aim and high speed always start off.
    public GameCapabilities(int i) {
        // Bit layout: 1 center, 2 reset, 4 car view, 8 freecam, 16 live view, 32 record, 128
        // focus, 256 frame, 512 zoom, 1024 replay, 2048 walking, 4096 steadycam, 8192 drone, 16384
        // run. Bits 64 and 32768 have no effect here, and higher bits are ignored. Only the
        // boolean constructor or copy can produce aim or high speed as true.
        this((i & 1) == 0, (i & 2) == 0, (i & 4) == 0, (i & 8) == 0, (i & 16) == 0, (32 & i) == 0, false, (i & 128) == 0, (i & 256) == 0, (i & 512) == 0, (1024 & i) == 0, (2048 & i) == 0, (4096 & i) == 0, (8192 & i) == 0, (16384 & i) == 0, false);
    }

    public GameCapabilities(boolean supportsCenter, boolean supportsReset, boolean supportsCarView, boolean supportsFreecam, boolean supportsLiveView, boolean supportsRecord, boolean supportsAim, boolean supportsFocus, boolean supportsFrame, boolean supportsZoom, boolean supportsReplay, boolean supportsWalking, boolean supportsSteadycam, boolean supportsDrone, boolean supportsRun, boolean supportsHighSpeed) {
        this.supportsCenter = supportsCenter;
        this.supportsReset = supportsReset;
        this.supportsCarView = supportsCarView;
        this.supportsFreecam = supportsFreecam;
        this.supportsLiveView = supportsLiveView;
        this.supportsRecord = supportsRecord;
        this.supportsAim = supportsAim;
        this.supportsFocus = supportsFocus;
        this.supportsFrame = supportsFrame;
        this.supportsZoom = supportsZoom;
        this.supportsReplay = supportsReplay;
        this.supportsWalking = supportsWalking;
        this.supportsSteadycam = supportsSteadycam;
        this.supportsDrone = supportsDrone;
        this.supportsRun = supportsRun;
        this.supportsHighSpeed = supportsHighSpeed;
    }

    // A set bit keeps the existing aim, run or high speed value; a clear bit sets aim and high speed on and run off.
    public static GameCapabilities copy(GameCapabilities gameCapabilities, int i) {
        // Example: copy(DEFAULT_CAPABILITIES, 0) gives aim and high speed true and run false. A
        // mask with 64, 16384 and 32768 all set returns flags equal to the input. Every other flag
        // is copied unchanged whatever the mask holds.
        return new GameCapabilities(gameCapabilities.supportsCenter, gameCapabilities.supportsReset, gameCapabilities.supportsCarView, gameCapabilities.supportsFreecam, gameCapabilities.supportsLiveView, gameCapabilities.supportsRecord, (i & 64) != 0 ? gameCapabilities.supportsAim : true, gameCapabilities.supportsFocus, gameCapabilities.supportsFrame, gameCapabilities.supportsZoom, gameCapabilities.supportsReplay, gameCapabilities.supportsWalking, gameCapabilities.supportsSteadycam, gameCapabilities.supportsDrone, (i & 16384) != 0 ? gameCapabilities.supportsRun : false, (i & 32768) != 0 ? gameCapabilities.supportsHighSpeed : true);
    }

    public final List availableActions(CameraMode cameraMode) {
        // The mode is checked for null before any flag is read.
        KotlinIntrinsics.checkNotNullParameter(cameraMode, "mode");
        // A game with neither car view nor freecam gets an empty list, regardless of the mode or
        // its other flags.
        if (!supportsCarView && !supportsFreecam) {
            return EmptyList.INSTANCE;
        }
        // Actions are added in a fixed sequence. STABILIZE, RETICLE and GRID are added
        // unconditionally, so any non-empty result holds at least these three.
        ActionBuilder create = CoroutineUtils.create();
        if (supportsFocus) {
            create.add(CameraAction.FOCUS);
        }
        if (supportsAim) {
            create.add(CameraAction.AIM);
        }
        create.add(CameraAction.STABILIZE);
        if (supportsReplay) {
            create.add(CameraAction.REPLAY);
        }
        // Walking, drone and run are offered only in FREECAM, and high speed only in CAR_VIEW. The
        // remaining flags apply in either mode.
        if (supportsWalking && cameraMode == CameraMode.FREECAM) {
            create.add(CameraAction.WALKING);
        }
        if (supportsSteadycam) {
            create.add(CameraAction.STEADY);
        }
        if (supportsDrone && cameraMode == CameraMode.FREECAM) {
            create.add(CameraAction.DRONE);
        }
        if (supportsRun && cameraMode == CameraMode.FREECAM) {
            create.add(CameraAction.RUN);
        }
        // High speed needs both the flag and CAR_VIEW. Since the mask constructor always sets the
        // flag false, this action appears only for instances built by the boolean constructor or
        // by copy.
        if (supportsHighSpeed && cameraMode == CameraMode.CAR_VIEW) {
            create.add(CameraAction.HIGH_SPEED);
        }
        create.add(CameraAction.RETICLE);
        create.add(CameraAction.GRID);
        // Example: DEFAULT_CAPABILITIES in CAR_VIEW adds FOCUS, STABILIZE, REPLAY, RETICLE and
        // GRID. In FREECAM, WALKING is also added after REPLAY, because walking is supported.
        return CoroutineUtils.toList(create);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all sixteen flags one by one and stops at the first difference. Any new flag
        // must be added both here and in hashCode to keep the two consistent.
        if (this != obj) {
            if (!(obj instanceof GameCapabilities)) {
                return false;
            }
            GameCapabilities gameCapabilities = (GameCapabilities) obj;
            if (this.supportsCenter != gameCapabilities.supportsCenter) {
                return false;
            }
            if (this.supportsReset != gameCapabilities.supportsReset) {
                return false;
            }
            if (this.supportsCarView != gameCapabilities.supportsCarView) {
                return false;
            }
            if (this.supportsFreecam != gameCapabilities.supportsFreecam) {
                return false;
            }
            if (this.supportsLiveView != gameCapabilities.supportsLiveView) {
                return false;
            }
            if (this.supportsRecord != gameCapabilities.supportsRecord) {
                return false;
            }
            if (this.supportsAim != gameCapabilities.supportsAim) {
                return false;
            }
            if (this.supportsFocus != gameCapabilities.supportsFocus) {
                return false;
            }
            if (this.supportsFrame != gameCapabilities.supportsFrame) {
                return false;
            }
            if (this.supportsZoom != gameCapabilities.supportsZoom) {
                return false;
            }
            if (this.supportsReplay != gameCapabilities.supportsReplay) {
                return false;
            }
            if (this.supportsWalking != gameCapabilities.supportsWalking) {
                return false;
            }
            if (this.supportsSteadycam != gameCapabilities.supportsSteadycam) {
                return false;
            }
            if (this.supportsDrone != gameCapabilities.supportsDrone) {
                return false;
            }
            if (this.supportsRun != gameCapabilities.supportsRun) {
                return false;
            }
            return this.supportsHighSpeed == gameCapabilities.supportsHighSpeed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order with multiplier 31, starting from center and reset.
        // High speed is added last, without a further multiplication.
        int i = HashUtil.combineBoolean(Boolean.hashCode(this.supportsCenter) * 31, 31, this.supportsReset);
        return Boolean.hashCode(this.supportsHighSpeed) + HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(i, 31, this.supportsCarView), 31, this.supportsFreecam), 31, this.supportsLiveView), 31, this.supportsRecord), 31, this.supportsAim), 31, this.supportsFocus), 31, this.supportsFrame), 31, this.supportsZoom), 31, this.supportsReplay), 31, this.supportsWalking), 31, this.supportsSteadycam), 31, this.supportsDrone), 31, this.supportsRun);
    }

    @Override
    public final String toString() {
        boolean center = this.supportsCenter;
        boolean reset = this.supportsReset;
        boolean carView = this.supportsCarView;
        boolean freecam = this.supportsFreecam;
        boolean liveView = this.supportsLiveView;
        boolean record = this.supportsRecord;
        boolean aim = this.supportsAim;
        boolean focus = this.supportsFocus;
        boolean frame = this.supportsFrame;
        boolean zoom = this.supportsZoom;
        boolean replay = this.supportsReplay;
        boolean walking = this.supportsWalking;
        boolean steadycam = this.supportsSteadycam;
        boolean drone = this.supportsDrone;
        boolean run = this.supportsRun;
        boolean highSpeed = this.supportsHighSpeed;
        // Prints all sixteen flags by name, in constructor order.
        StringBuilder sb = new StringBuilder("GameCapabilities(supportsCenter=");
        sb.append(center);
        sb.append(", supportsReset=");
        sb.append(reset);
        sb.append(", supportsCarView=");
        HashUtil.appendFlags(sb, carView, ", supportsFreecam=", freecam, ", supportsLiveView=");
        HashUtil.appendFlags(sb, liveView, ", supportsRecord=", record, ", supportsAim=");
        HashUtil.appendFlags(sb, aim, ", supportsFocus=", focus, ", supportsFrame=");
        HashUtil.appendFlags(sb, frame, ", supportsZoom=", zoom, ", supportsReplay=");
        HashUtil.appendFlags(sb, replay, ", supportsWalking=", walking, ", supportsSteadycam=");
        HashUtil.appendFlags(sb, steadycam, ", supportsDrone=", drone, ", supportsRun=");
        sb.append(run);
        sb.append(", supportsHighSpeed=");
        sb.append(highSpeed);
        sb.append(")");
        return sb.toString();
    }
}
