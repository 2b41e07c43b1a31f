/*
 * Static byte helpers for keyed hashing: string encoding, hex in both directions, big-endian long
 * packing, HMAC-SHA256, a 16-byte truncated MAC, 32-byte key derivation and MAC comparison.
 * hmacSha256 is the core: deriveKey runs it as an extract step and then an expand step, and mac
 * truncates its output. No state is kept between calls, and each HMAC call gets its own Mac
 * instance. Checked exceptions leave unchecked through sneakyThrow.
 */
package app.crypto;

import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import s8.j_2;

public final class HexCodec {
    public static byte[] utf8(String str) {
        byte[] bytes = str.getBytes(a9.a_2.b);
        j_2.f(bytes, "getBytes(...)");
        return bytes;
    }

    public static boolean macEquals(byte[] bArr, byte[] bArr2) {
        boolean z = true;
        // After the length check, every byte is visited and each XOR is OR-ed in, so any differing
        // bit leaves i nonzero; two empty arrays compare equal.
        if (bArr.length != bArr2.length) {
            return false;
        }
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++) {
            i |= bArr[i2] ^ bArr2[i2];
        }
        if (i != 0) {
            z = false;
        }
        return z;
    }

    public static String toHex(byte[] bArr) {
        char[] cArr = new char[bArr.length * 2];
        int i = 0;
        for (byte b : bArr) {
            // Masking before the shift stops sign extension, so byte -1 gives nibbles 15 and 15
            // and encodes as "ff".
            int i2 = (b & 255) >>> 4;
            int i3 = b & 0xf;
            int i4 = i * 2;
            cArr[i4] = "0123456789abcdef".charAt(i2);
            cArr[i4 + 1] = "0123456789abcdef".charAt(i3);
            i++;
        }
        return new String(cArr);
    }

    public static byte[] deriveKey(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        j_2.g(bArr, "ikm");
        byte[] bArr4 = bArr2;
        if (bArr4.length == 0) {
            bArr4 = new byte[32];
        }
        // Extract step: the salt is the HMAC key over the input key material.
        byte[] hmacSha256 = hmacSha256(bArr4, new byte[][]{bArr});
        byte[] bArr5 = new byte[32];
        byte[] bArr6 = new byte[0];
        int i = 0;
        int i2 = 1;
        // HMAC-SHA256 yields 32 bytes, so a single pass with counter 1 and an empty previous block
        // fills the whole key.
        while (i < 32) {
            bArr6 = hmacSha256(hmacSha256, bArr6, bArr3, new byte[]{(byte) i2});
            int min = Math.min(bArr6.length, 32 - i);
            System.arraycopy(bArr6, 0, bArr5, i, min);
            int i3 = i + min;
            i2++;
            i = i3;
        }
        return bArr5;
    }

    public static byte[] hmacSha256(byte[] bArr, byte[]... bArr2) {
        try {
            j_2.g(bArr, "key");
            j_2.g(bArr2, "parts");
            String mac = "HmacSHA256";
            Mac instance = Mac.getInstance(mac);
            int length = bArr.length;
            byte[] bArr3 = bArr;
            // SecretKeySpec rejects empty keys, and HMAC zero-pads short keys, so 32 zero bytes
            // give the same MAC an empty key would.
            if (length == 0) {
                bArr3 = new byte[32];
            }
            instance.init(new SecretKeySpec(bArr3, mac));
            // Parts are fed in order, so the result equals an HMAC over their concatenation.
            for (byte[] update : bArr2) {
                instance.update(update);
            }
            byte[] doFinal = instance.doFinal();
            j_2.f(doFinal, "doFinal(...)");
            return doFinal;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static byte[] mac(byte[] bArr, byte[]... bArr2) {
        j_2.g(bArr, "key");
        byte[] hmacSha256 = hmacSha256(bArr, (byte[][]) Arrays.copyOf(bArr2, bArr2.length));
        byte[] copyOf = Arrays.copyOf(hmacSha256, 16);
        j_2.f(copyOf, "copyOf(...)");
        return copyOf;
    }

    public static byte[] longToBytes(long j) {
        byte[] bArr = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Big-endian order, so 258 becomes 0,0,0,0,0,0,1,2.
            bArr[i] = (byte) (j >>> (56 - (i * 8)));
        }
        return bArr;
    }

    public static byte[] fromHex(String str) {
        j_2.g(str, "text");
        // Odd length or any non-hex digit returns null, and hex letters are accepted in either
        // case.
        if (str.length() % 2 != 0) {
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            int digit = Character.digit(str.charAt(i2), 16);
            int digit2 = Character.digit(str.charAt(i2 + 1), 16);
            if (digit < 0 || digit2 < 0) {
                return null;
            }
            bArr[i] = (byte) ((digit << 4) | digit2);
        }
        return bArr;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
