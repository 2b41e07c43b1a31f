package app.hub2;

/**
 * Outcome of parsing one datagram from the hub: MotionState2 (a session reply), PairingRemoved,
 * PairingNeeded or FilterResult (ignore).
 */
public interface ParseResult {
}
