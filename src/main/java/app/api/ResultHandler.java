/*
 * Groups three untyped, final references set at construction; each reader casts nonce, client or
 * pairing itself, so a wrong type shows up only at that cast.
 */
package app.api;

/**
 * Session keys of the hub link: the 16-byte session nonce, the counter holder (a HubApiClient whose
 * data is the shared AtomicLong) and the paired hub (PairingHub) whose 32-byte secret keys the MACs.
 */
public final class ResultHandler {
    public final Object nonce;
    public final Object client;
    public final Object pairing;

    public ResultHandler(Object nonce, Object client, Object pairing) {
        this.nonce = nonce;
        this.client = client;
        this.pairing = pairing;
    }
}
