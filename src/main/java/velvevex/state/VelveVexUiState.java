/*
 * Holds one immutable snapshot of everything the main screen shows: the connection phase, the game
 * and its capabilities, the camera mode and actions, the stream figures, hub and pairing details,
 * and any wait or video problem. The full constructor rejects null for the connection,
 * capabilities, mode, actions, paired hub ids, pairing and waiting reason. Game, hub name,
 * connected hub id, camera wait and video problem may be null. equals, hashCode and toString walk
 * all twenty fields in the same order, so snapshots compare by value.
 */
package velvevex.state;

import app.camera.capture.HashUtil;

import collections.EmptyList;

import intrinsics.KotlinIntrinsics;

import java.util.List;

public final class VelveVexUiState {
    public final ConnectionState connection;
    public final GameCapabilities capabilities;
    public final CameraMode mode;
    public final int fps;
    public final int latencyMs;
    public final List actions;
    public final boolean recording;
    public final boolean authenticationBusy;
    public final String hubName;
    public final boolean hubConnected;
    public final boolean hubOverUsb;
    public final List pairedHubIds;
    public final PairingUiState pairing;
    public final GameCameraWait cameraWait;
    public final boolean decoderRefused;
    public final PcVideoProblem videoProblem;
    public final WaitingReason waiting;
    public final Game game;
    public final boolean originConfirmed;
    public final String connectedHubId;

    /**
     * Only this constructor takes authenticationBusy. The mask constructor below has no such
     * parameter and always passes false.
     */
    public VelveVexUiState(ConnectionState connectionState, Game game, GameCapabilities gameCapabilities, boolean originConfirmed, CameraMode cameraMode, int fps, int latencyMs, List actions, boolean recording, boolean authenticationBusy, String hubName, boolean hubConnected, boolean hubOverUsb, List pairedHubIds, String connectedHubId, PairingUiState pairingUiState, GameCameraWait gameCameraWait, boolean decoderRefused, PcVideoProblem pcVideoProblem, WaitingReason waitingReason) {
        // The checks run before any assignment, so a failing check stops construction before any
        // field is set.
        KotlinIntrinsics.checkNotNullParameter(connectionState, "connection");
        KotlinIntrinsics.checkNotNullParameter(gameCapabilities, "capabilities");
        KotlinIntrinsics.checkNotNullParameter(cameraMode, "mode");
        KotlinIntrinsics.checkNotNullParameter(actions, "actions");
        KotlinIntrinsics.checkNotNullParameter(pairedHubIds, "pairedHubIds");
        KotlinIntrinsics.checkNotNullParameter(pairingUiState, "pairing");
        KotlinIntrinsics.checkNotNullParameter(waitingReason, "waiting");
        this.connection = connectionState;
        this.game = game;
        this.capabilities = gameCapabilities;
        this.originConfirmed = originConfirmed;
        this.mode = cameraMode;
        this.fps = fps;
        this.latencyMs = latencyMs;
        this.actions = actions;
        this.recording = recording;
        this.authenticationBusy = authenticationBusy;
        this.hubName = hubName;
        this.hubConnected = hubConnected;
        this.hubOverUsb = hubOverUsb;
        this.pairedHubIds = pairedHubIds;
        this.connectedHubId = connectedHubId;
        this.pairing = pairingUiState;
        this.cameraWait = gameCameraWait;
        this.decoderRefused = decoderRefused;
        this.videoProblem = pcVideoProblem;
        this.waiting = waitingReason;
    }

    public final CameraMode getMode() {
        return mode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares in constructor order and returns at the first difference. Enums are compared by
        // identity; nested states, texts and lists go through areEqual. A field change needs
        // matching updates in hashCode and toString.
        if (this != obj) {
            if (!(obj instanceof VelveVexUiState)) {
                return false;
            }
            VelveVexUiState velveVexUiState = (VelveVexUiState) obj;
            if (this.connection != velveVexUiState.connection) {
                return false;
            }
            // Game may be null, and identity comparison treats two null games as equal.
            if (this.game != velveVexUiState.game) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.capabilities, velveVexUiState.capabilities)) {
                return false;
            }
            if (this.originConfirmed != velveVexUiState.originConfirmed) {
                return false;
            }
            if (this.mode != velveVexUiState.mode) {
                return false;
            }
            if (this.fps != velveVexUiState.fps) {
                return false;
            }
            if (this.latencyMs != velveVexUiState.latencyMs) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.actions, velveVexUiState.actions)) {
                return false;
            }
            if (this.recording != velveVexUiState.recording) {
                return false;
            }
            if (this.authenticationBusy != velveVexUiState.authenticationBusy) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.hubName, velveVexUiState.hubName)) {
                return false;
            }
            if (this.hubConnected != velveVexUiState.hubConnected) {
                return false;
            }
            if (this.hubOverUsb != velveVexUiState.hubOverUsb) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.pairedHubIds, velveVexUiState.pairedHubIds)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.connectedHubId, velveVexUiState.connectedHubId)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.pairing, velveVexUiState.pairing)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.cameraWait, velveVexUiState.cameraWait)) {
                return false;
            }
            if (this.decoderRefused != velveVexUiState.decoderRefused) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.videoProblem, velveVexUiState.videoProblem)) {
                return false;
            }
            // Waiting is compared last, by identity. It cannot be null, because the constructor
            // requires it.
            return this.waiting == velveVexUiState.waiting;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, with multiplier 31. A null game, hub
        // name, connected hub id, camera wait or video problem contributes 0, and the waiting
        // reason is added last without multiplication.
        int hashCode = this.connection.hashCode() * 31;
        Game game = this.game;
        int i = 0;
        int gameHash = (hashCode + (game == null ? 0 : game.hashCode())) * 31;
        int originHash = HashUtil.combineBoolean((this.capabilities.hashCode() + gameHash) * 31, 31, this.originConfirmed);
        int modeHash = (this.mode.hashCode() + originHash) * 31;
        // fps and latencyMs are folded through combineInt with multiplier 31. This class places no
        // range limit on either value.
        int fpsHash = HashUtil.combineInt(this.fps, modeHash, 31);
        int latencyHash = HashUtil.combineInt(this.latencyMs, fpsHash, 31);
        int flagsHash = HashUtil.combineBoolean(HashUtil.combineBoolean((this.actions.hashCode() + latencyHash) * 31, 31, this.recording), 31, this.authenticationBusy);
        String hubName = this.hubName;
        int hubHash = HashUtil.combineBoolean(HashUtil.combineBoolean((flagsHash + (hubName == null ? 0 : hubName.hashCode())) * 31, 31, this.hubConnected), 31, this.hubOverUsb);
        // List hashes follow their contents, so equal paired id lists give the same contribution.
        int pairedHash = (this.pairedHubIds.hashCode() + hubHash) * 31;
        String connectedHubId = this.connectedHubId;
        int connectedHash = (pairedHash + (connectedHubId == null ? 0 : connectedHubId.hashCode())) * 31;
        int pairingHash = (this.pairing.hashCode() + connectedHash) * 31;
        GameCameraWait gameCameraWait = this.cameraWait;
        int cameraWaitHash = gameCameraWait == null ? 0 : gameCameraWait.hashCode();
        int decoderHash = HashUtil.combineBoolean((pairingHash + cameraWaitHash) * 31, 31, this.decoderRefused);
        PcVideoProblem pcVideoProblem = this.videoProblem;
        if (pcVideoProblem != null) {
            i = pcVideoProblem.hashCode();
        }
        return this.waiting.hashCode() + ((decoderHash + i) * 31);
    }

    @Override
    public final String toString() {
        ConnectionState connectionState = this.connection;
        Game game = this.game;
        GameCapabilities gameCapabilities = this.capabilities;
        boolean originConfirmed = this.originConfirmed;
        CameraMode cameraMode = this.mode;
        int fps = this.fps;
        int latencyMs = this.latencyMs;
        List actions = this.actions;
        boolean recording = this.recording;
        boolean authenticationBusy = this.authenticationBusy;
        String hubName = this.hubName;
        boolean hubConnected = this.hubConnected;
        boolean hubOverUsb = this.hubOverUsb;
        List pairedHubIds = this.pairedHubIds;
        String connectedHubId = this.connectedHubId;
        PairingUiState pairingUiState = this.pairing;
        GameCameraWait gameCameraWait = this.cameraWait;
        boolean decoderRefused = this.decoderRefused;
        PcVideoProblem pcVideoProblem = this.videoProblem;
        WaitingReason waitingReason = this.waiting;
        // Lists all twenty fields by name in constructor order, printing the nested capabilities,
        // pairing, camera wait and video problem through their own toString.
        StringBuilder sb = new StringBuilder("VelveVexUiState(connection=");
        sb.append(connectionState);
        sb.append(", game=");
        sb.append(game);
        sb.append(", capabilities=");
        sb.append(gameCapabilities);
        sb.append(", originConfirmed=");
        sb.append(originConfirmed);
        sb.append(", mode=");
        sb.append(cameraMode);
        sb.append(", fps=");
        sb.append(fps);
        sb.append(", latencyMs=");
        sb.append(latencyMs);
        sb.append(", actions=");
        sb.append(actions);
        sb.append(", recording=");
        HashUtil.appendFlags(sb, recording, ", authenticationBusy=", authenticationBusy, ", hubName=");
        sb.append(hubName);
        sb.append(", hubConnected=");
        sb.append(hubConnected);
        sb.append(", hubOverUsb=");
        sb.append(hubOverUsb);
        sb.append(", pairedHubIds=");
        sb.append(pairedHubIds);
        sb.append(", connectedHubId=");
        sb.append(connectedHubId);
        sb.append(", pairing=");
        sb.append(pairingUiState);
        sb.append(", cameraWait=");
        sb.append(gameCameraWait);
        sb.append(", decoderRefused=");
        sb.append(decoderRefused);
        sb.append(", videoProblem=");
        sb.append(pcVideoProblem);
        sb.append(", waiting=");
        sb.append(waitingReason);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in the mask replaces the matching argument with its default; authentication is never busy here.
    public VelveVexUiState(ConnectionState connectionState, Game game, GameCapabilities gameCapabilities, boolean originConfirmed, CameraMode cameraMode, int fps, int latencyMs, List actions, boolean recording, String hubName, boolean hubConnected, boolean hubOverUsb, List pairedHubIds, String connectedHubId, PairingUiState pairingUiState, GameCameraWait gameCameraWait, boolean decoderRefused, PcVideoProblem pcVideoProblem, WaitingReason waitingReason, int defaults) {
        // Bits: 1 NO_HUB, 2 no game, 4 NO_CAPABILITIES, 8 origin unconfirmed, 16 CAR_VIEW, 32 fps
        // 0, 64 latency 0, 128 no actions, 256 not recording, 1024 no hub name, 2048 hub
        // disconnected, 4096 not over USB, 8192 no paired ids, 16384 no connected id, 32768
        // all-empty pairing (mask 255), 65536 no camera wait, 131072 decoder not refused, 262144
        // no video problem, 524288 WaitingReason.NONE; 512 has no effect. Example: 1048575 sets
        // all twenty bits and ignores every argument. A required argument whose bit is clear
        // passes through and is still null-checked.
        this((defaults & 1) != 0 ? ConnectionState.NO_HUB : connectionState, (defaults & 2) != 0 ? null : game, (defaults & 4) != 0 ? GameCapabilities.NO_CAPABILITIES : gameCapabilities, (defaults & 8) != 0 ? false : originConfirmed, (defaults & 16) != 0 ? CameraMode.CAR_VIEW : cameraMode, (defaults & 32) != 0 ? 0 : fps, (defaults & 64) != 0 ? 0 : latencyMs, (defaults & 128) != 0 ? EmptyList.INSTANCE : actions, (defaults & 256) != 0 ? false : recording, false, (defaults & 1024) != 0 ? null : hubName, (defaults & 2048) != 0 ? false : hubConnected, (defaults & 4096) != 0 ? false : hubOverUsb, (defaults & 8192) != 0 ? EmptyList.INSTANCE : pairedHubIds, (defaults & 16384) != 0 ? null : connectedHubId, (32768 & defaults) != 0 ? new PairingUiState(255, null, null, null) : pairingUiState, (65536 & defaults) != 0 ? null : gameCameraWait, (131072 & defaults) != 0 ? false : decoderRefused, (262144 & defaults) != 0 ? null : pcVideoProblem, (defaults & 524288) != 0 ? WaitingReason.NONE : waitingReason);
    }
}
