package app.pairing;

import java.util.Map;

/**
 * Shared settings for the barcode scanner.
 */
public abstract class ScannerHints {
    /**
     * Decoder hints that restrict recognition to QR codes.
     */
    public static final Map HINTS = f8.y_2.K(new e8.g_2(barcode.core.DecodeHintType.POSSIBLE_FORMATS, u8.a_2.L(com.google.zxing.BarcodeFormat.QR_CODE)));
}
