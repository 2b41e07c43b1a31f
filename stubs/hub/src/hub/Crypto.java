package hub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC-SHA256, HKDF-SHA256, hex and the Crockford Base32 pairing code, as the app's HexCodec and PairingCodes do them. */
public final class Crypto {
    public static final String CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    private Crypto() {
    }

    public static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[32] : key, "HmacSHA256"));
            for (byte[] p : parts) {
                mac.update(p);
            }
            return mac.doFinal();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first 16 bytes of HMAC-SHA256 over the parts. */
    public static byte[] mac16(byte[] key, byte[]... parts) {
        return Arrays.copyOf(hmac(key, parts), 16);
    }

    /** HKDF-SHA256 with a 32-byte output (one expand block), an empty salt read as 32 zero bytes. */
    public static byte[] hkdf(byte[] ikm, byte[] salt, byte[] info) {
        byte[] prk = hmac(salt.length == 0 ? new byte[32] : salt, ikm);
        return hmac(prk, new byte[0], info, new byte[]{1});
    }

    public static boolean equal(byte[] a, byte[] b) {
        return java.security.MessageDigest.isEqual(a, b);
    }

    public static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    public static byte[] longBytes(long v) {
        return java.nio.ByteBuffer.allocate(8).putLong(v).array();
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return sb.toString();
    }

    /** Hex text to bytes; null on odd length or a non-hex character. */
    public static byte[] unhex(String s) {
        if (s == null || s.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }

    /**
     * The 10 secret bytes of a 16-symbol Crockford Base32 code (case, hyphens and spaces ignored, I/L read as 1,
     * O as 0), or null.
     */
    public static byte[] decodeCode(String code) {
        if (code == null) {
            return null;
        }
        int count = 0;
        byte[] out = new byte[10];
        int bits = 0;
        int buffer = 0;
        int o = 0;
        for (char ch : code.toCharArray()) {
            char c = Character.toUpperCase(ch);
            if (c == '-' || c == ' ') {
                continue;
            }
            if (c == 'I' || c == 'L') {
                c = '1';
            } else if (c == 'O') {
                c = '0';
            }
            int v = CROCKFORD.indexOf(c);
            if (v < 0 || count == 16) {
                return null;
            }
            count++;
            buffer = buffer << 5 | v;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out[o++] = (byte) (buffer >>> bits);
                buffer &= (1 << bits) - 1;
            }
        }
        return count == 16 ? out : null;
    }
}
