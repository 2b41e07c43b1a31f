/*
 * Couples a stored hub record with the endpoint it was reached at, as one kind of pairing target.
 */
package app.pairing;

public final class HubPairing implements PairingTarget {
    public final PairingHub hub;
    public final HubEndpoint endpoint;

    public HubPairing(PairingHub hub, HubEndpoint endpoint) {
        this.hub = hub;
        this.endpoint = endpoint;
    }
}
