/*
 * Immutable record of a paired hub: its id, shared secret, creation and last-update times, and the
 * id precomputed as lowercase hex.
 */
package app.pairing;

public final class PairingHub {
    public final byte[] hubId;
    public final byte[] secret;
    public final long createdAt;
    public final long updatedAt;
    public final String idHex;

    public PairingHub(long createdAt, long updatedAt, byte[] hubId, byte[] secret) {
        this.hubId = hubId;
        this.secret = secret;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;

        StringBuilder hex = new StringBuilder();
        for (byte byteData : hubId) {
            // Masking avoids sign extension, so byte -1 becomes 255 and encodes as "ff" rather
            // than failing on a negative index.
            int value = byteData & 0xFF;
            hex.append("0123456789abcdef".charAt(value >>> 4));
            hex.append("0123456789abcdef".charAt(value & 0x0F));
        }
        this.idHex = hex.toString();
    }
}
