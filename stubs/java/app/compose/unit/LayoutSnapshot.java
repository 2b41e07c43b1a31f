package app.compose.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.IntOffset (boxed packed value): packed is x high, y low. */
public final class LayoutSnapshot {
    /**
     * Compares by identity, unlike IntOffset, which compares by its packed value.
     */
    public final long packed;

    public LayoutSnapshot(long packed) {
        this.packed = packed;
    }
}
