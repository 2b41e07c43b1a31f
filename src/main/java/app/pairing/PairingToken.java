/*
 * A pairing target given by a token string rather than a stored hub.
 */
package app.pairing;

public final class PairingToken implements PairingTarget {
    public final String token;

    public PairingToken(String token) {
        this.token = token;
    }
}
