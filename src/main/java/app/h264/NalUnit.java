/*
 * Describes one NAL unit in a byte array by three offsets (where its start code begins, where its
 * payload begins and where it ends) plus its NAL type. H264Assembler reads type to pick SEI units
 * and uses payloadOffset and endOffset as bounds for the SEI bytes. Instances are immutable values
 * compared field by field.
 */
package app.h264;

import app.camera.capture.HashUtil;

public final class NalUnit {
    public final int startCodeOffset;
    public final int payloadOffset;
    public final int endOffset;
    public final int type;

    public NalUnit(int startCodeOffset, int payloadOffset, int endOffset, int type) {
        this.startCodeOffset = startCodeOffset;
        this.payloadOffset = payloadOffset;
        this.endOffset = endOffset;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NalUnit)) return false;
        if (startCodeOffset != ((NalUnit) obj).startCodeOffset) return false;
        if (payloadOffset != ((NalUnit) obj).payloadOffset) return false;
        if (endOffset != ((NalUnit) obj).endOffset) return false;
        return type == ((NalUnit) obj).type;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field times 31, folds the middle two in through HashUtil.mix with
        // 31, then adds type, so equal units hash alike.
        int hash = Integer.hashCode(this.startCodeOffset) * 31;
        hash = HashUtil.mix(this.payloadOffset, hash, 31);
        hash = HashUtil.mix(this.endOffset, hash, 31);
        return hash + Integer.hashCode(this.type);
    }

    public final String toString() {
        return "NalUnit(startCodeOffset="
                + startCodeOffset
                + ", payloadOffset="
                + payloadOffset
                + ", endOffset="
                + endOffset
                + ", type="
                + type
                + ")";
    }
}
