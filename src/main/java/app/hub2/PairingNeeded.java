/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only value, so an identity
 * check is enough.
 */
package app.hub2;

/**
 * ParseResult: the hub does not know this phone and asks for pairing.
 */
public final class PairingNeeded implements ParseResult {
    public static final PairingNeeded INSTANCE = new PairingNeeded();

    private PairingNeeded() {
    }
}
