/*
 * Holds the parsed reply as plain final fields; the constructor stores the three arrays
 * themselves, so later writes to them show through here.
 */
package app.pairing;

/**
 * The fields of a 60-byte pair reply (0x81): status, 8-byte hub id, 16-byte hub nonce and 16-byte MAC.
 */
public final class HubConnection {
    public final int status;
    public final byte[] hubId;
    public final byte[] hubNonce;
    public final byte[] mac;

    public HubConnection(int status, byte[] hubId, byte[] hubNonce, byte[] mac) {
        this.status = status;
        this.hubId = hubId;
        this.hubNonce = hubNonce;
        this.mac = mac;
    }
}
