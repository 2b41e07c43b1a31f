package app.snapshot;

/** Stand-in under an invented name for androidx.collection.IntObjectMapKt: map is the empty map. */
public final class Snapshots {
    /**
     * This stub's map is shared and accepts puts, unlike the read-only map from androidx.
     */
    public static final SnapshotMap map = new SnapshotMap();

    private Snapshots() {
    }
}
