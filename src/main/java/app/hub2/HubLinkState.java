/*
 * Holds thirty-six values describing the hub link in public final fields. The full constructor
 * stores them as given, and the no-arg constructor supplies the starting values. copy builds a new
 * snapshot from an old one plus two bit masks that say which fields to keep. equals, hashCode and
 * toString all walk the fields in declaration order, so these places and copy must stay in step.
 * Six reference fields are dereferenced by hashCode and must not be null; the rest may be null.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import app.camera.capture.SessionStore;
import velvevex.state.Game;
import velvevex.state.GameCameraWait;
import velvevex.state.PairingUiState;
import velvevex.state.PcVideoProblem;
import velvevex.state.WaitingReason;
import java.util.List;

/**
 * Immutable snapshot of the hub link; every change goes through the constructor or copy, so two
 * snapshots can be compared with equals to detect a change.
 */
public final class HubLinkState {
    /**
     * hashCode reads this list without a null test; the no-arg constructor seeds it with f8.u_2.Q.
     */
    public final List discovered;
    public final String hubName;
    /**
     * Like discovered, this list is dereferenced by hashCode and seeded with f8.u_2.Q in the
     * initial state.
     */
    public final List pairedHubIds;
    public final boolean pairingNeeded;
    /**
     * Must be non-null, because hashCode calls pairing.hashCode() directly.
     */
    public final PairingUiState pairing;
    /**
     * Compared with != in equals and dereferenced by hashCode, so it needs a non-null value; it
     * starts as WaitingReason.NONE.
     */
    public final WaitingReason waiting;
    public final String hubId;
    /**
     * Follows the same rules as waiting: it is compared with !=, must be non-null for hashCode,
     * and starts at CONNECTING.
     */
    public final HubPhase hubPhase;
    public final boolean connected;
    /**
     * Holds an ActivityState despite its name. It is compared with != and must be non-null for
     * hashCode, starting at ActivityState.NONE.
     */
    public final ActivityState gamePhase;
    /**
     * May be null. equals uses != here, so two distinct Game objects never count as equal even if
     * their contents match.
     */
    public final Game game;
    public final boolean streamActive;
    /**
     * Boxed and null in the initial state; hashCode treats null as 0.
     */
    public final Integer lastRoundTripMs;
    /**
     * Starts at 1 in the initial state, not 0.
     */
    public final int framePreset;
    public final boolean replayActive;
    public final boolean replayPaused;
    /**
     * replayFrame and replayFrames start at 0 and enter the hash through HashUtil.hashWithLong.
     */
    public final long replayFrame;
    public final long replayFrames;
    public final float replayFrameMilliseconds;
    public final boolean recording;
    /**
     * videoHost may be null, while videoPort is a plain int that starts at 0.
     */
    public final String videoHost;
    public final int videoPort;
    /**
     * Nullable; it is null in the initial state.
     */
    public final Long hubToDeviceClockOffsetNanos;
    public final String hubAddress;
    /**
     * May be null; equals and hashCode both treat null as a value of its own.
     */
    public final RecordState record;
    public final VehicleFollow vehicleFollow;
    /**
     * A plain long that is 0 at first, kept separate from vehicleFollow, which may be null.
     */
    public final long vehicleFollowAtMillis;
    public final boolean overUsb;
    /**
     * Typed SessionStore and null in the initial state; equals and hashCode both take it into
     * account.
     */
    public final SessionStore usbRelaySecret;
    /**
     * Unlike discovered, this list may be null, since hashCode tests it before use.
     */
    public final List capabilityStatuses;
    /**
     * A boxed Float, so null is possible; unlike replayFrameMilliseconds it is not compared with
     * Float.compare in equals.
     */
    public final Float hubMovementSpeed;
    public final FreecamSpeeds hubFreecamSpeeds;
    /**
     * cameraWait, videoProblem and supportCaseId are nullable and are covered by bits 0 to 2 of i4
     * in copy.
     */
    public final GameCameraWait cameraWait;
    public final PcVideoProblem videoProblem;
    public final String supportCaseId;
    public final boolean frameGenerationActive;

    /**
     * Stores every argument as given, with no null checks or copying; the list fields keep
     * whatever list the caller passed.
     */
    public HubLinkState(List discovered, String hubName, List pairedHubIds, boolean pairingNeeded, PairingUiState pairing, WaitingReason waiting, String hubId, HubPhase hubPhase, boolean connected, ActivityState gamePhase, Game game, boolean streamActive, Integer lastRoundTripMs, int framePreset, boolean replayActive, boolean replayPaused, long replayFrame, long replayFrames, float replayFrameMilliseconds, boolean recording, String videoHost, int videoPort, Long hubToDeviceClockOffsetNanos, String hubAddress, RecordState record, VehicleFollow vehicleFollow, long vehicleFollowAtMillis, boolean overUsb, SessionStore usbRelaySecret, List capabilityStatuses, Float hubMovementSpeed, FreecamSpeeds hubFreecamSpeeds, GameCameraWait cameraWait, PcVideoProblem videoProblem, String supportCaseId, boolean frameGenerationActive) {
        // Nothing is validated here. A direct call with a null discovered list still builds a
        // snapshot, but its hashCode then throws NullPointerException.
        this.discovered = discovered;
        this.hubName = hubName;
        this.pairedHubIds = pairedHubIds;
        this.pairingNeeded = pairingNeeded;
        this.pairing = pairing;
        this.waiting = waiting;
        this.hubId = hubId;
        this.hubPhase = hubPhase;
        this.connected = connected;
        this.gamePhase = gamePhase;
        this.game = game;
        this.streamActive = streamActive;
        this.lastRoundTripMs = lastRoundTripMs;
        this.framePreset = framePreset;
        this.replayActive = replayActive;
        this.replayPaused = replayPaused;
        this.replayFrame = replayFrame;
        this.replayFrames = replayFrames;
        this.replayFrameMilliseconds = replayFrameMilliseconds;
        this.recording = recording;
        this.videoHost = videoHost;
        this.videoPort = videoPort;
        this.hubToDeviceClockOffsetNanos = hubToDeviceClockOffsetNanos;
        this.hubAddress = hubAddress;
        this.record = record;
        this.vehicleFollow = vehicleFollow;
        this.vehicleFollowAtMillis = vehicleFollowAtMillis;
        this.overUsb = overUsb;
        this.usbRelaySecret = usbRelaySecret;
        this.capabilityStatuses = capabilityStatuses;
        this.hubMovementSpeed = hubMovementSpeed;
        this.hubFreecamSpeeds = hubFreecamSpeeds;
        this.cameraWait = cameraWait;
        this.videoProblem = videoProblem;
        this.supportCaseId = supportCaseId;
        this.frameGenerationActive = frameGenerationActive;
    }

    /**
     * Initial state before any hub is known: phase CONNECTING, not connected, no game, no stream,
     * frame preset 1, replay counters at zero and every optional field null.
     */
    public HubLinkState() {
        // The pairing placeholder is built with 255 as its first argument and nulls for the rest;
        // the lists start as the shared f8.u_2.Q value rather than fresh lists.
        this(f8.u_2.Q, null, f8.u_2.Q, false, new PairingUiState(255, null, null, null), WaitingReason.NONE, null, HubPhase.CONNECTING, false, ActivityState.NONE, null, false, null, 1, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null, 0L, false, null, null, null, null, null, null, null, false);
    }

    /**
     * Copy with selective overrides: a set bit in i3 or i4 means keep the field from hubState and
     * ignore the matching argument. i3 covers the first 32 fields in declaration order, bit 0 for
     * discovered up to bit 31 for hubFreecamSpeeds, and i4 covers the last four. For example, i3 =
     * 0xFFFFFFFF with i4 = 0b0111 keeps everything except frameGenerationActive, which takes z8.
     */
    public static HubLinkState copy(HubLinkState hubState, List list, String str, List list2, boolean z, PairingUiState pairingUiState, WaitingReason waitingReason, String str2, HubPhase hubPhase, boolean z2, ActivityState gamePhase, Game game, boolean z3, Integer num, int i, boolean z4, boolean z5, long j, long j2, float f, boolean z6, String str3, int i2, Long l, String str4, RecordState recordState, VehicleFollow vehicleFollowState, long j3, boolean z7, SessionStore sessionStore, List list3, Float f2, FreecamSpeeds appVersion, GameCameraWait gameCameraWait, PcVideoProblem pcVideoProblem, String str5, boolean z8, int i3, int i4) {
        // Example: to change only connected, pass i3 = ~256 (0xFFFFFEFF, every bit but bit 8) and
        // i4 = 0xF. Every other field then comes from hubState, and only z2 is used. With both
        // masks 0, every field comes from the arguments.
        List discovered = (i3 & 1) != 0 ? hubState.discovered : list;
        String hubName = (i3 & 2) != 0 ? hubState.hubName : str;
        List pairedHubIds = (i3 & 4) != 0 ? hubState.pairedHubIds : list2;
        boolean pairingNeeded = (i3 & 8) != 0 ? hubState.pairingNeeded : z;
        PairingUiState pairing = (i3 & 16) != 0 ? hubState.pairing : pairingUiState;
        WaitingReason waiting = (i3 & 32) != 0 ? hubState.waiting : waitingReason;
        String hubId = (i3 & 64) != 0 ? hubState.hubId : str2;
        HubPhase hubPhase2 = (i3 & 128) != 0 ? hubState.hubPhase : hubPhase;
        boolean connected = (i3 & 256) != 0 ? hubState.connected : z2;
        ActivityState gamePhase2 = (i3 & 512) != 0 ? hubState.gamePhase : gamePhase;
        Game game2 = (i3 & 1024) != 0 ? hubState.game : game;
        boolean streamActive = (i3 & 2048) != 0 ? hubState.streamActive : z3;
        Integer lastRoundTripMs = (i3 & 4096) != 0 ? hubState.lastRoundTripMs : num;
        // Bit 13 (8192) selects framePreset, the 14th field when discovered is counted as bit 0.
        int framePreset = (i3 & 8192) != 0 ? hubState.framePreset : i;
        boolean replayActive = (i3 & 16384) != 0 ? hubState.replayActive : z4;
        boolean replayPaused = (i3 & 32768) != 0 ? hubState.replayPaused : z5;
        long replayFrame = (i3 & 65536) != 0 ? hubState.replayFrame : j;
        long replayFrames = (i3 & 131072) != 0 ? hubState.replayFrames : j2;
        float replayFrameMilliseconds = (i3 & 262144) != 0 ? hubState.replayFrameMilliseconds : f;
        boolean recording = (i3 & 524288) != 0 ? hubState.recording : z6;
        String videoHost = (i3 & 1048576) != 0 ? hubState.videoHost : str3;
        int videoPort = (i3 & 2097152) != 0 ? hubState.videoPort : i2;
        Long hubToDeviceClockOffsetNanos = (i3 & 4194304) != 0 ? hubState.hubToDeviceClockOffsetNanos : l;
        String hubAddress = (i3 & 8388608) != 0 ? hubState.hubAddress : str4;
        RecordState record = (i3 & 16777216) != 0 ? hubState.record : recordState;
        VehicleFollow vehicleFollow = (i3 & 33554432) != 0 ? hubState.vehicleFollow : vehicleFollowState;
        long vehicleFollowAtMillis = (i3 & 67108864) != 0 ? hubState.vehicleFollowAtMillis : j3;
        boolean overUsb = (i3 & 134217728) != 0 ? hubState.overUsb : z7;
        SessionStore usbRelaySecret = (i3 & 268435456) != 0 ? hubState.usbRelaySecret : sessionStore;
        List capabilityStatuses = (i3 & 536870912) != 0 ? hubState.capabilityStatuses : list3;
        Float hubMovementSpeed = (i3 & 1073741824) != 0 ? hubState.hubMovementSpeed : f2;
        // Integer.MIN_VALUE is bit 31, the 32nd field, which is why the remaining fields spill
        // into i4.
        FreecamSpeeds hubFreecamSpeeds = (i3 & Integer.MIN_VALUE) != 0 ? hubState.hubFreecamSpeeds : appVersion;
        // Bits 0 to 3 of i4, in order, select cameraWait, videoProblem, supportCaseId and
        // frameGenerationActive.
        GameCameraWait cameraWait = (i4 & 1) != 0 ? hubState.cameraWait : gameCameraWait;
        PcVideoProblem videoProblem = (i4 & 2) != 0 ? hubState.videoProblem : pcVideoProblem;
        String supportCaseId = (i4 & 4) != 0 ? hubState.supportCaseId : str5;
        boolean frameGenerationActive = (i4 & 8) != 0 ? hubState.frameGenerationActive : z8;
        // Forces a NullPointerException if hubState is null, even when every field is overridden
        // and hubState would otherwise never be read.
        hubState.getClass();
        // Only these six fields are checked for null, since hashCode dereferences them without a
        // null test; every other reference field may be null.
        s8.j_2.g(discovered, "discovered");
        s8.j_2.g(pairedHubIds, "pairedHubIds");
        s8.j_2.g(pairing, "pairing");
        s8.j_2.g(waiting, "waiting");
        s8.j_2.g(hubPhase2, "hubPhase");
        s8.j_2.g(gamePhase2, "gamePhase");
        // The new snapshot shares every reference with hubState or the arguments. Lists are stored
        // as passed, so mutating one later also changes this snapshot's equals and hashCode
        // results.
        return new HubLinkState(discovered, hubName, pairedHubIds, pairingNeeded, pairing, waiting, hubId, hubPhase2, connected, gamePhase2, game2, streamActive, lastRoundTripMs, framePreset, replayActive, replayPaused, replayFrame, replayFrames, replayFrameMilliseconds, recording, videoHost, videoPort, hubToDeviceClockOffsetNanos, hubAddress, record, vehicleFollow, vehicleFollowAtMillis, overUsb, usbRelaySecret, capabilityStatuses, hubMovementSpeed, hubFreecamSpeeds, cameraWait, videoProblem, supportCaseId, frameGenerationActive);
    }

    /**
     * Compares every field; enums and game are compared by identity, and the float uses
     * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other class, and since the class is final no subclass
        // can take part.
        if (!(obj instanceof HubLinkState)) {
            return false;
        }
        HubLinkState hubState = (HubLinkState) obj;
        // Adding a field means adding it here, in hashCode, toString, the constructor and copy,
        // with a new mask bit; the mask bits in i4 above 8 are still free.
        if (!s8.j_2.c(this.discovered, hubState.discovered) || !s8.j_2.c(this.hubName, hubState.hubName) || !s8.j_2.c(this.pairedHubIds, hubState.pairedHubIds) || this.pairingNeeded != hubState.pairingNeeded || !s8.j_2.c(this.pairing, hubState.pairing) || this.waiting != hubState.waiting || !s8.j_2.c(this.hubId, hubState.hubId) || this.hubPhase != hubState.hubPhase || this.connected != hubState.connected || this.gamePhase != hubState.gamePhase || this.game != hubState.game || this.streamActive != hubState.streamActive || !s8.j_2.c(this.lastRoundTripMs, hubState.lastRoundTripMs) || this.framePreset != hubState.framePreset || this.replayActive != hubState.replayActive || this.replayPaused != hubState.replayPaused || this.replayFrame != hubState.replayFrame || this.replayFrames != hubState.replayFrames || Float.compare(this.replayFrameMilliseconds, hubState.replayFrameMilliseconds) != 0 || this.recording != hubState.recording || !s8.j_2.c(this.videoHost, hubState.videoHost) || this.videoPort != hubState.videoPort || !s8.j_2.c(this.hubToDeviceClockOffsetNanos, hubState.hubToDeviceClockOffsetNanos) || !s8.j_2.c(this.hubAddress, hubState.hubAddress) || !s8.j_2.c(this.record, hubState.record) || !s8.j_2.c(this.vehicleFollow, hubState.vehicleFollow) || this.vehicleFollowAtMillis != hubState.vehicleFollowAtMillis || this.overUsb != hubState.overUsb || !s8.j_2.c(this.usbRelaySecret, hubState.usbRelaySecret) || !s8.j_2.c(this.capabilityStatuses, hubState.capabilityStatuses) || !s8.j_2.c(this.hubMovementSpeed, hubState.hubMovementSpeed) || !s8.j_2.c(this.hubFreecamSpeeds, hubState.hubFreecamSpeeds) || !s8.j_2.c(this.cameraWait, hubState.cameraWait) || !s8.j_2.c(this.videoProblem, hubState.videoProblem) || !s8.j_2.c(this.supportCaseId, hubState.supportCaseId) || this.frameGenerationActive != hubState.frameGenerationActive) {
            // Fields are checked in declaration order and the first mismatch stops evaluation;
            // primitives and booleans use != directly.
            return false;
        }
        return true;
    }

    /**
     * Folds each field with multiplier 31 in declaration order, matching equals, so equal states
     * give equal hashes. Nullable fields contribute 0 when null.
     */
    public final int hashCode() {
        // discovered is dereferenced without a null check, which relies on it never being null.
        int iHashCode = this.discovered.hashCode() * 31;
        // Each step adds a field's hash, or 0 for null, to the running value and multiplies by 31.
        // With a null hubName the value simply becomes discovered.hashCode() * 31 * 31.
        iHashCode = (iHashCode + (this.hubName == null ? 0 : this.hubName.hashCode())) * 31;
        // pairedHubIds is added and multiplied like the others, then HashUtil.hashWithBoolean
        // folds in pairingNeeded with the same 31 multiplier.
        iHashCode = HashUtil.hashWithBoolean((this.pairedHubIds.hashCode() + iHashCode) * 31, 31, this.pairingNeeded);
        iHashCode = (this.pairing.hashCode() + iHashCode) * 31;
        iHashCode = (this.waiting.hashCode() + iHashCode) * 31;
        iHashCode = (iHashCode + (this.hubId == null ? 0 : this.hubId.hashCode())) * 31;
        iHashCode = HashUtil.hashWithBoolean((this.hubPhase.hashCode() + iHashCode) * 31, 31, this.connected);
        iHashCode = (this.gamePhase.hashCode() + iHashCode) * 31;
        // game adds 0 when null, then streamActive is folded in by the boolean helper.
        iHashCode = HashUtil.hashWithBoolean((iHashCode + (this.game == null ? 0 : this.game.hashCode())) * 31, 31, this.streamActive);
        iHashCode = (iHashCode + (this.lastRoundTripMs == null ? 0 : this.lastRoundTripMs.hashCode())) * 31;
        // The helpers chain left to right, so framePreset is mixed in first and replayFrames last;
        // reordering the calls changes hash values but not correctness.
        iHashCode = HashUtil.hashWithLong(HashUtil.hashWithLong(HashUtil.hashWithBoolean(HashUtil.hashWithBoolean(HashUtil.hashWithInt(this.framePreset, iHashCode, 31), 31, this.replayActive), 31, this.replayPaused), 31, this.replayFrame), 31, this.replayFrames);
        iHashCode = HashUtil.hashWithBoolean(HashUtil.hashWithFloat(this.replayFrameMilliseconds, iHashCode, 31), 31, this.recording);
        iHashCode = (iHashCode + (this.videoHost == null ? 0 : this.videoHost.hashCode())) * 31;
        iHashCode = HashUtil.hashWithInt(this.videoPort, iHashCode, 31);
        iHashCode = (iHashCode + (this.hubToDeviceClockOffsetNanos == null ? 0 : this.hubToDeviceClockOffsetNanos.hashCode())) * 31;
        iHashCode = (iHashCode + (this.hubAddress == null ? 0 : this.hubAddress.hashCode())) * 31;
        iHashCode = (iHashCode + (this.record == null ? 0 : this.record.hashCode())) * 31;
        // vehicleFollow is added first, then vehicleFollowAtMillis and overUsb are folded in by
        // one nested call, innermost first.
        iHashCode = HashUtil.hashWithBoolean(HashUtil.hashWithLong((iHashCode + (this.vehicleFollow == null ? 0 : this.vehicleFollow.hashCode())) * 31, 31, this.vehicleFollowAtMillis), 31, this.overUsb);
        iHashCode = (iHashCode + (this.usbRelaySecret == null ? 0 : this.usbRelaySecret.hashCode())) * 31;
        iHashCode = (iHashCode + (this.capabilityStatuses == null ? 0 : this.capabilityStatuses.hashCode())) * 31;
        iHashCode = (iHashCode + (this.hubMovementSpeed == null ? 0 : this.hubMovementSpeed.hashCode())) * 31;
        iHashCode = (iHashCode + (this.hubFreecamSpeeds == null ? 0 : this.hubFreecamSpeeds.hashCode())) * 31;
        iHashCode = (iHashCode + (this.cameraWait == null ? 0 : this.cameraWait.hashCode())) * 31;
        iHashCode = (iHashCode + (this.videoProblem == null ? 0 : this.videoProblem.hashCode())) * 31;
        iHashCode = (iHashCode + (this.supportCaseId == null ? 0 : this.supportCaseId.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31, ending the chain.
        return Boolean.hashCode(this.frameGenerationActive) + iHashCode;
    }

    /**
     * The output includes usbRelaySecret and supportCaseId.
     */
    public final String toString() {
        // Fields are printed in declaration order by string concatenation, so null fields appear
        // as the text null and lists use their own toString.
        return "HubLinkState(discovered=" + this.discovered + ", hubName=" + this.hubName + ", pairedHubIds=" + this.pairedHubIds + ", pairingNeeded=" + this.pairingNeeded + ", pairing=" + this.pairing + ", waiting=" + this.waiting + ", hubId=" + this.hubId + ", hubPhase=" + this.hubPhase + ", connected=" + this.connected + ", gamePhase=" + this.gamePhase + ", game=" + this.game + ", streamActive=" + this.streamActive + ", lastRoundTripMs=" + this.lastRoundTripMs + ", framePreset=" + this.framePreset + ", replayActive=" + this.replayActive + ", replayPaused=" + this.replayPaused + ", replayFrame=" + this.replayFrame + ", replayFrames=" + this.replayFrames + ", replayFrameMilliseconds=" + this.replayFrameMilliseconds + ", recording=" + this.recording + ", videoHost=" + this.videoHost + ", videoPort=" + this.videoPort + ", hubToDeviceClockOffsetNanos=" + this.hubToDeviceClockOffsetNanos + ", hubAddress=" + this.hubAddress + ", record=" + this.record + ", vehicleFollow=" + this.vehicleFollow + ", vehicleFollowAtMillis=" + this.vehicleFollowAtMillis + ", overUsb=" + this.overUsb + ", usbRelaySecret=" + this.usbRelaySecret + ", capabilityStatuses=" + this.capabilityStatuses + ", hubMovementSpeed=" + this.hubMovementSpeed + ", hubFreecamSpeeds=" + this.hubFreecamSpeeds + ", cameraWait=" + this.cameraWait + ", videoProblem=" + this.videoProblem + ", supportCaseId=" + this.supportCaseId + ", frameGenerationActive=" + this.frameGenerationActive + ")";
    }
}
