/*
 * Percent-encodes text for URLs and checks case ids against a lowercase UUID shape.
 */
package app.diagnostics2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import text.Regex;
import app.compose.internal.StringUtil;

public abstract class UrlCodecKt {
    public static final Regex uuidPattern = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    /**
     * Encodes the UTF-8 bytes one at a time. Unreserved ASCII characters stay as they are, and
     * every other byte becomes % plus two uppercase hex digits, so "a b" gives "a%20b" and "é"
     * gives "%C3%A9".
     */
    public static final String encode(String str) {
        StringBuilder sb = new StringBuilder();
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = str.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        for (byte b : bytes) {
            // Masking with 255 maps each byte of a multibyte character to 128..255. None of those
            // values is in the allowed list, so such bytes are always escaped.
            char c = (char) (b & 255);
            if (StringUtil.contains("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._~", c)) {
                sb.append(c);
            } else {
                sb.append(String.format("%%%02X", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1)));
            }
        }
        return sb.toString();
    }

    public static final boolean isValidCaseId(String str) {
        // Null gives false before the pattern is consulted. The pattern is anchored at both ends
        // and allows only lowercase hex digits.
        return str != null && uuidPattern.b(str);
    }
}
