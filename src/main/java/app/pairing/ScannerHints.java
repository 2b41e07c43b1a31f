package app.pairing;

import java.util.Map;

/**
 * Shared settings for the barcode scanner.
 */
public abstract class ScannerHints {
    /**
     * Decoder hints that restrict recognition to QR codes.
     */
    public static final Map HINTS = f8.y_2.K(new e8.g_2(v6.c_2.POSSIBLE_FORMATS, u8.a_2.L(v6.a_2.QR_CODE)));
}
