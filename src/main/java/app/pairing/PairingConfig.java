/*
 * Holds the key, salt, destination strings and port for pairing; RESERVED_KEYS is a fixed set of
 * four one-letter names.
 */
package app.pairing;

import java.util.List;
import java.util.Set;

public final class PairingConfig {
    public final byte[] key;
    public final byte[] salt;
    public final List<String> destinations;
    public final int port;
    public static final Set<String> RESERVED_KEYS = f8.d0_2.Q(new String[]{"k", "h", "a", "p"});

    public PairingConfig(byte[] key, byte[] salt, List<String> list, int port) {
        this.key = key;
        this.salt = salt;
        this.destinations = list;
        this.port = port;
    }
}
