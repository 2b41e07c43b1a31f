/*
 * A single volatile flag, so a write on one thread is visible to readers on others.
 */
package app.hub2;

/**
 * Whether the app wants an active session with the hub (tracking screen in use, video wanted).
 */
public final class HubSession {
    public volatile boolean active;
}
