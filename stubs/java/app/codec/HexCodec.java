package app.codec;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/** Stand-in under an invented name for kotlin.text.HexExtensionsKt: decode is String.hexToByteArray(). */
public final class HexCodec {
    private HexCodec() {
    }

    public static byte[] decode(String hex) {
        return HexExtensionsKt.hexToByteArray(hex, HexFormat.Companion.getDefault());
    }
}
