package app.gestures;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Stand-in under an invented name for a Compose holder of interactions (the list an interaction source collects
 * into, e.g. collectIsPressedAsState's): items is a snapshot state list, so readers recompose when it changes.
 */
public final class ComposeHolder {
    public final SnapshotStateList<Object> items = new SnapshotStateList<>();
}
