/*
 * Carries one access unit cut from the stream by H264Assembler: its raw bytes, the set of NAL unit
 * types found in it, and the frame metadata read from its SEI, which is null when no SEI message
 * passed the checks. H264Assembler builds each instance and hands it on right away.
 */
package app.h264;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class H264AccessUnit {
    public final byte[] bytes;
    /**
     * Insertion-ordered, so types keep the order in which they first appear in the unit and
     * repeated types collapse to one entry.
     */
    public final LinkedHashSet nalTypes;
    public final H264FrameMetadata metadata;
    /**
     * The only mutable field; the constructor leaves it at 0.
     */
    public long timestamp;

    public H264AccessUnit(byte[] bytes, LinkedHashSet nalTypes, H264FrameMetadata metadata) {
        this.bytes = bytes;
        this.nalTypes = nalTypes;
        this.metadata = metadata;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof H264AccessUnit)) return false;
        if (!bytes.equals(((H264AccessUnit) obj).bytes)) return false;
        if (!nalTypes.equals(((H264AccessUnit) obj).nalTypes)) return false;
        return Intrinsics.areEqual(metadata, ((H264AccessUnit) obj).metadata);
    }

    @Override
    public final int hashCode() {
        int hash = Arrays.hashCode(bytes) * 31;
        hash = (hash + nalTypes.hashCode()) * 31;
        H264FrameMetadata meta = metadata;
        // A null metadata adds zero, in line with the null-tolerant Intrinsics.areEqual check in
        // equals.
        return hash + (meta == null ? 0 : meta.hashCode());
    }

    public final String toString() {
        return "H264AccessUnit(bytes="
                + Arrays.toString(bytes)
                + ", nalTypes="
                + nalTypes
                + ", metadata="
                + metadata
                + ")";
    }
}
