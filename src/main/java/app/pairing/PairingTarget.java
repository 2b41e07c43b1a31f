package app.pairing;

/**
 * Outcome of a pairing attempt: HubPairing (paired), PairingToken (refused, with the message to
 * show) or WindowStats (cancelled).
 */
public interface PairingTarget {
}
