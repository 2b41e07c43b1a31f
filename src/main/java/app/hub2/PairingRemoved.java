/*
 * Carries the hub id that ReplyParser renders from the eight id bytes of a 0x83 notice.
 */
package app.hub2;

/**
 * ParseResult: the hub says this phone's pairing was removed on the PC; hubId is the hub id as hex.
 */
public final class PairingRemoved implements ParseResult {
    public final String hubId;

    public PairingRemoved(String hubId) {
        this.hubId = hubId;
    }
}
