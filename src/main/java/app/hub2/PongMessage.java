/*
 * Immutable value object that bundles one snapshot of hub status. It covers sequence and
 * timestamp, game and stream state, replay position, recording, video address and several optional
 * nested status objects. equals, hashCode and toString each cover all 21 fields in declaration
 * order. Adding, removing or reordering a field therefore means updating all three together, or
 * equal objects could hash differently.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PongMessage {
    public final long sequence;
    public final long hubTimestampMicroseconds;
    public final int gameCode;
    public final boolean streamActive;
    public final int framePreset;
    public final boolean replayActive;
    public final boolean replayPaused;
    public final long replayFrame;
    public final long replayFrames;
    public final float replayFrameMilliseconds;
    public final boolean recording;
    public final String videoHost;
    public final int videoPort;
    public final RecordState record;
    public final VehicleFollow vehicleFollow;
    public final CapabilityStatuses capabilities;
    public final MovementSpeed movementSpeed;
    public final FreecamSpeeds freecamSpeeds;
    public final GameProgress progress;
    public final String supportCaseId;
    public final boolean frameGenerationActive;

    /**
     * Values are stored as given, with no checks. The eight reference fields may be null, and
     * equals and hashCode tolerate null in each of them.
     */
    public PongMessage(long sequence, long hubTimestampMicroseconds, int gameCode, boolean streamActive, int framePreset, boolean replayActive, boolean replayPaused, long replayFrame, long replayFrames, float replayFrameMilliseconds, boolean recording, String videoHost, int videoPort, RecordState record, VehicleFollow vehicleFollow, CapabilityStatuses capabilities, MovementSpeed movementSpeed, FreecamSpeeds freecamSpeeds, GameProgress progress, String supportCaseId, boolean frameGenerationActive) {
        this.sequence = sequence;
        this.hubTimestampMicroseconds = hubTimestampMicroseconds;
        this.gameCode = gameCode;
        this.streamActive = streamActive;
        this.framePreset = framePreset;
        this.replayActive = replayActive;
        this.replayPaused = replayPaused;
        this.replayFrame = replayFrame;
        this.replayFrames = replayFrames;
        this.replayFrameMilliseconds = replayFrameMilliseconds;
        this.recording = recording;
        this.videoHost = videoHost;
        this.videoPort = videoPort;
        this.record = record;
        this.vehicleFollow = vehicleFollow;
        this.capabilities = capabilities;
        this.movementSpeed = movementSpeed;
        this.freecamSpeeds = freecamSpeeds;
        this.progress = progress;
        this.supportCaseId = supportCaseId;
        this.frameGenerationActive = frameGenerationActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PongMessage)) {
            return false;
        }
        PongMessage pongMessage = (PongMessage) obj;
        if (this.sequence != pongMessage.sequence || this.hubTimestampMicroseconds != pongMessage.hubTimestampMicroseconds || this.gameCode != pongMessage.gameCode || this.streamActive != pongMessage.streamActive || this.framePreset != pongMessage.framePreset || this.replayActive != pongMessage.replayActive || this.replayPaused != pongMessage.replayPaused || this.replayFrame != pongMessage.replayFrame || this.replayFrames != pongMessage.replayFrames || Float.compare(this.replayFrameMilliseconds, pongMessage.replayFrameMilliseconds) != 0 || this.recording != pongMessage.recording || !Intrinsics.areEqual(this.videoHost, pongMessage.videoHost) || this.videoPort != pongMessage.videoPort || !Intrinsics.areEqual(this.record, pongMessage.record) || !Intrinsics.areEqual(this.vehicleFollow, pongMessage.vehicleFollow) || !Intrinsics.areEqual(this.capabilities, pongMessage.capabilities) || !Intrinsics.areEqual(this.movementSpeed, pongMessage.movementSpeed) || !Intrinsics.areEqual(this.freecamSpeeds, pongMessage.freecamSpeeds) || !Intrinsics.areEqual(this.progress, pongMessage.progress) || !Intrinsics.areEqual(this.supportCaseId, pongMessage.supportCaseId) || this.frameGenerationActive != pongMessage.frameGenerationActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value with multiplier 31, in the same order the
        // fields are declared.
        int hashLong = HashUtil.mixLong(Long.hashCode(this.sequence) * 31, 31, this.hubTimestampMicroseconds);
        int mixBoolean = HashUtil.mixBoolean(HashUtil.mixInt(this.gameCode, hashLong, 31), 31, this.streamActive);
        int mixBoolean2 = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixInt(this.framePreset, mixBoolean, 31), 31, this.replayActive), 31, this.replayPaused);
        int mixLong2 = HashUtil.mixLong(HashUtil.mixLong(mixBoolean2, 31, this.replayFrame), 31, this.replayFrames);
        int mixBoolean3 = HashUtil.mixBoolean(HashUtil.mixFloat(this.replayFrameMilliseconds, mixLong2, 31), 31, this.recording);
        String videoHost = this.videoHost;
        // videoHost's hash, or 0 when null, is added and multiplied by 31 before videoPort is
        // folded in.
        int mixVideoPort = HashUtil.mixInt(this.videoPort, (mixBoolean3 + (videoHost == null ? 0 : videoHost.hashCode())) * 31, 31);
        RecordState recordState = this.record;
        int i = 0;
        // Each nullable nested object contributes 0 when null, and the running total is multiplied
        // by 31 after each one.
        int hashCode = (mixVideoPort + (recordState == null ? 0 : recordState.hashCode())) * 31;
        VehicleFollow vehicleFollow = this.vehicleFollow;
        int hashCode2 = (hashCode + (vehicleFollow == null ? 0 : vehicleFollow.hashCode())) * 31;
        CapabilityStatuses capabilityStatuses = this.capabilities;
        int hashCode3 = (hashCode2 + (capabilityStatuses == null ? 0 : capabilityStatuses.hashCode())) * 31;
        MovementSpeed movementSpeed = this.movementSpeed;
        int hashCode4 = (hashCode3 + (movementSpeed == null ? 0 : movementSpeed.hashCode())) * 31;
        FreecamSpeeds freecamSpeeds = this.freecamSpeeds;
        int hashCode5 = (hashCode4 + (freecamSpeeds == null ? 0 : freecamSpeeds.hashCode())) * 31;
        GameProgress gameProgress = this.progress;
        int hashCode6 = (hashCode5 + (gameProgress == null ? 0 : gameProgress.hashCode())) * 31;
        String str = this.supportCaseId;
        if (str != null) {
            i = str.hashCode();
        }
        // The last field, frameGenerationActive, is added without a further multiply, ending the
        // 31-based chain.
        return Boolean.hashCode(this.frameGenerationActive) + ((hashCode6 + i) * 31);
    }

    @Override
    public final String toString() {
        // Output is Pong(...) listing every field by name. It includes videoHost and
        // supportCaseId, so these values appear wherever the object is printed or logged.
        StringBuilder sb = new StringBuilder("Pong(sequence=");
        sb.append(this.sequence);
        sb.append(", hubTimestampMicroseconds=");
        sb.append(this.hubTimestampMicroseconds);
        sb.append(", gameCode=");
        sb.append(this.gameCode);
        sb.append(", streamActive=");
        sb.append(this.streamActive);
        sb.append(", framePreset=");
        sb.append(this.framePreset);
        sb.append(", replayActive=");
        sb.append(this.replayActive);
        sb.append(", replayPaused=");
        sb.append(this.replayPaused);
        sb.append(", replayFrame=");
        sb.append(this.replayFrame);
        sb.append(", replayFrames=");
        sb.append(this.replayFrames);
        sb.append(", replayFrameMilliseconds=");
        sb.append(this.replayFrameMilliseconds);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(", videoHost=");
        sb.append(this.videoHost);
        sb.append(", videoPort=");
        sb.append(this.videoPort);
        sb.append(", record=");
        sb.append(this.record);
        sb.append(", vehicleFollow=");
        sb.append(this.vehicleFollow);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", movementSpeed=");
        sb.append(this.movementSpeed);
        sb.append(", freecamSpeeds=");
        sb.append(this.freecamSpeeds);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", supportCaseId=");
        sb.append(this.supportCaseId);
        sb.append(", frameGenerationActive=");
        sb.append(this.frameGenerationActive);
        sb.append(')');
        return sb.toString();
    }
}
