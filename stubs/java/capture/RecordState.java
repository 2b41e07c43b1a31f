package capture;

/**
 * Stand-in under an invented name for CameraX's DynamicRange: an encoding and a bit depth; FEATURE_DEFAULT is SDR
 * (encoding 1, 8 bits), the dynamic range that a feature group asks for by default.
 */
public final class RecordState {
    public static final RecordState FEATURE_DEFAULT = new RecordState(1, 8);

    public final int encoding;
    public final int bitDepth;

    public RecordState(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecordState)) {
            return false;
        }
        RecordState range = (RecordState) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        return (encoding ^ 1000003) * 1000003 ^ bitDepth;
    }

    @Override
    public String toString() {
        // Prints the encoding as its number, whereas CameraX's DynamicRange prints a label such as
        // SDR.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
