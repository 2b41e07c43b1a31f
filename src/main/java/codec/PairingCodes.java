/*
 * Converts between code text and its 10 secret bytes by regrouping bits. decode normalises the
 * text, checks that it holds exactly 16 alphabet symbols, and packs their 5-bit values into bytes.
 * encode does the reverse and inserts hyphens. Both methods are static and keep no state.
 */
package codec;

/**
 * The 16-character pairing code shown on the PC and its secret bytes.
 *
 * Scheme (the hub stand-in uses the same): the code is 16 symbols of Crockford Base32, alphabet
 * "0123456789ABCDEFGHJKMNPQRSTVWXYZ", 5 bits each, most significant bit first, giving 80 bits =
 * 10 secret bytes (big-endian). Decoding ignores case, hyphens and spaces, and reads I and L as 1
 * and O as 0; anything else, or a count other than 16 symbols, gives null. The secret bytes are
 * the input key material of the pairing key: HKDF-SHA256(secret, "velvevex-pair-v2", "pairing-key").
 * Example: "0000-0000-0000-0001" decodes to 00 00 00 00 00 00 00 00 00 01.
 */
public final class PairingCodes {
    public static final String ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    private PairingCodes() {
    }

    public static byte[] decode(String code) {
        if (code == null) {
            return null;
        }
        int[] symbols = new int[16];
        int count = 0;
        for (int i = 0; i < code.length(); i++) {
            // Uppercasing first lets lower-case i, l and o be mapped too.
            char c = Character.toUpperCase(code.charAt(i));
            if (c == '-' || c == ' ') {
                continue;
            }
            if (c == 'I' || c == 'L') {
                c = '1';
            } else if (c == 'O') {
                c = '0';
            }
            int value = ALPHABET.indexOf(c);
            // A 17th symbol is rejected at once, so the symbols array never overflows; hyphens and
            // spaces are not counted.
            if (value < 0 || count == 16) {
                return null;
            }
            symbols[count++] = value;
        }
        // Fewer symbols, including an empty string, also give null.
        if (count != 16) {
            return null;
        }
        byte[] secret = new byte[10];
        int bits = 0;
        int buffer = 0;
        int out = 0;
        for (int symbol : symbols) {
            // For example, symbols 1 then 2 give buffer 34 in 10 bits; byte 34 >>> 2 = 8 is
            // written and 34 & 3 = 2 is kept for the next byte.
            buffer = (buffer << 5) | symbol;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                secret[out++] = (byte) (buffer >>> bits);
                buffer &= (1 << bits) - 1;
            }
        }
        return secret;
    }

    /** The code for 10 secret bytes, as four groups of four joined by hyphens. */
    public static String encode(byte[] secret) {
        // Any length other than 10 is rejected; 80 bits give exactly 16 symbols with no bits left
        // over.
        if (secret.length != 10) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StringBuilder sb = new StringBuilder(19);
        int bits = 0;
        int buffer = 0;
        for (byte b : secret) {
            buffer = (buffer << 8) | (b & 255);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                // Testing the length before each symbol puts a hyphen after every four symbols,
                // giving 19 characters in all.
                if (sb.length() == 4 || sb.length() == 9 || sb.length() == 14) {
                    sb.append('-');
                }
                sb.append(ALPHABET.charAt((buffer >>> bits) & 31));
            }
            buffer &= (1 << bits) - 1;
        }
        return sb.toString();
    }
}
