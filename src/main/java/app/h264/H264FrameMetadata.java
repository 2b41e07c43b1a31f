/*
 * Holds five long values that H264Assembler reads from the 60-byte header of a user-data SEI
 * payload. SEI_MAGIC is the 16-byte prefix such a payload must start with before that header is
 * read. Instances are immutable values compared field by field, with a matching hash and a
 * labelled string form.
 */
package app.h264;

import app.camera.capture.HashUtil;

public final class H264FrameMetadata {
    public static final byte[] SEI_MAGIC =
            new byte[] {82, 67, 76, 86, 45, 83, 69, 73, -128, 1, 82, 69, 65, 76, 67, 77};
    public final long frameSequence;
    public final long captureMonotonicNanos;
    public final long captureToEncodeMicros;
    public final long encodeToSendMicros;
    public final long replacedFramesTotal;

    public H264FrameMetadata(long frameSequence, long captureMonotonicNanos, long captureToEncodeMicros, long encodeToSendMicros, long replacedFramesTotal) {
        this.frameSequence = frameSequence;
        this.captureMonotonicNanos = captureMonotonicNanos;
        this.captureToEncodeMicros = captureToEncodeMicros;
        this.encodeToSendMicros = encodeToSendMicros;
        this.replacedFramesTotal = replacedFramesTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof H264FrameMetadata)) return false;
        if (this.frameSequence != ((H264FrameMetadata) obj).frameSequence) return false;
        if (this.captureMonotonicNanos != ((H264FrameMetadata) obj).captureMonotonicNanos) return false;
        if (this.captureToEncodeMicros != ((H264FrameMetadata) obj).captureToEncodeMicros) return false;
        if (this.encodeToSendMicros != ((H264FrameMetadata) obj).encodeToSendMicros) return false;
        return this.replacedFramesTotal == ((H264FrameMetadata) obj).replacedFramesTotal;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field times 31, folds the middle three in through HashUtil.mixLong
        // with 31, then adds the last field, so equal objects hash alike.
        int hash = Long.hashCode(this.frameSequence) * 31;
        hash = HashUtil.mixLong(hash, 31, this.captureMonotonicNanos);
        hash = HashUtil.mixLong(hash, 31, this.captureToEncodeMicros);
        hash = HashUtil.mixLong(hash, 31, this.encodeToSendMicros);
        return hash + Long.hashCode(this.replacedFramesTotal);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("H264FrameMetadata(frameSequence=");
        builder.append(this.frameSequence);
        builder.append(", captureMonotonicNanos=");
        builder.append(this.captureMonotonicNanos);
        // The ", encodeToSendMicros=" label is passed to HashUtil.appendFields, so only its value
        // is appended next.
        HashUtil.appendFields(builder, ", captureToEncodeMicros=", this.captureToEncodeMicros, ", encodeToSendMicros=");
        builder.append(this.encodeToSendMicros);
        builder.append(", replacedFramesTotal=");
        builder.append(this.replacedFramesTotal);
        builder.append(")");
        return builder.toString();
    }
}
