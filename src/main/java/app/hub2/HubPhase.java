package app.hub2;

/**
 * Connection phases of the hub link; HubLinkState starts in CONNECTING.
 */
public enum HubPhase {
    UNPAIRED,
    CONNECTING,
    CONNECTED;

    HubPhase() {
    }
}
