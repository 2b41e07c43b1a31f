package app.hub2;

/**
 * Connection phases of the hub link; HubState starts in CONNECTING.
 */
public enum HubPhase {
    UNPAIRED,
    CONNECTING,
    CONNECTED;

    HubPhase() {
    }
}
