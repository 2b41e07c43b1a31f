package app.geometry;

/** Stand-in under an invented name for androidx.compose.ui.geometry.Size (boxed): packedValue is width's float bits high, height's low. */
public final class ValueHolder {
    public final long packedValue;

    public ValueHolder(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueHolder && ((ValueHolder) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Full digits, no Unspecified case; Compose's Size prints one decimal or Size.Unspecified.
        return "Size(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", "
                + Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + ")";
    }
}
