package app.records;

/**
 * Marker type of the records requests and replies under the name the decompiler gave it: StartAttempts,
 * WatchStop and Catalogue implement it.
 */
public interface ImuHealth {
}
