/*
 * A single static timestamp with no synchronisation; it stays 0 until assigned.
 */
package app.update;

/** When the "install unknown apps" settings were last opened for the update install (SystemClock.elapsedRealtime, 0 if never). */
public final class LaunchTimes {
    public static long settingsOpenedAt;

    private LaunchTimes() {
    }
}
