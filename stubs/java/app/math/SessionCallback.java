package app.math;

/**
 * Stand-in under an invented name for androidx.compose.runtime.SlotTable as a source-information group view holds
 * it; IndexedIterable only compares and hashes it (by identity, as the slot table is).
 */
public final class SessionCallback {
}
