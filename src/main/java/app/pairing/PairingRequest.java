/*
 * Carries a pairing attempt's inputs; the list and array are stored as passed, so the caller's
 * later changes to them are seen here.
 */
package app.pairing;

import java.util.List;

/**
 * What a pairing attempt is sent to: the endpoints to try and, from a QR code, the expected 8-byte
 * hub id (null for a typed code).
 */
public final class PairingRequest {
    public final List<HubEndpoint> destinations;
    public final byte[] expectedHubId;

    public PairingRequest(List<HubEndpoint> destinations, byte[] expectedHubId) {
        this.destinations = destinations;
        this.expectedHubId = expectedHubId;
    }
}
