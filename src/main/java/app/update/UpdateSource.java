/*
 * The three fixed origins an InstalledApp can record, compared by identity there.
 */
package app.update;

public enum UpdateSource {
    WEB,
    PLAY,
    DEVELOPMENT;
}
