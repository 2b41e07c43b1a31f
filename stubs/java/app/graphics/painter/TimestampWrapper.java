package app.graphics.painter;

/** Stand-in under an invented name for androidx.compose.ui.geometry.Size (boxed): packedValue holds width's float bits high and height's low. */
public final class TimestampWrapper {
    public final long packedValue;

    public TimestampWrapper(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampWrapper && ((TimestampWrapper) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Full digits, no Unspecified case; Compose's Size prints one decimal or Size.Unspecified.
        return "Size(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) packedValue) + ')';
    }
}
