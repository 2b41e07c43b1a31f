package barcode.qrcode;

import barcode.core.ChecksumException;
import barcode.core.DecodeHintType;
import barcode.core.FormatException;
import barcode.core.NotFoundException;
import barcode.core.Result;
import barcode.core.ResultMetadataType;
import barcode.core.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.GaloisDecoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.StoreDetector;

import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in under an invented name for the app's QR reader (com.google.zxing.qrcode.QRCodeReader, which ZXing's
 * MultiFormatReader comes down to when POSSIBLE_FORMATS asks for QR codes only), taking the app's own hints (keys
 * barcode.core.DecodeHintType, as app.pairing.ScannerHints.HINTS has them): the symbol is found by StoreDetector (on the
 * first commit's detector code in SessionStore), its modules decoded by GaloisDecoder (error correction on the first
 * commit's codec.galois.GaloisField) and the result given with the app's ResultPoint and ResultMetadataType. Failures
 * are the app's NotFoundException, ChecksumException and FormatException. Where ZXing does not hold a
 * piece in the first commit (binarizer, finder pattern finder, grid sampler, version tables, bit stream
 * parser), the served ZXing does that part.
 */
public final class QRCodeReader {
    private final GaloisDecoder decoder = new GaloisDecoder();

    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // ZXing's QRCodeReader ignores POSSIBLE_FORMATS. Here a non-empty set without QR_CODE
        // fails at once with NotFoundException, before the image is binarized.
        if (hints != null && hints.containsKey(DecodeHintType.POSSIBLE_FORMATS)) {
            Collection<?> formats = (Collection<?>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
            if (formats != null && !formats.isEmpty() && !formats.contains(BarcodeFormat.QR_CODE)) {
                throw NotFoundException.INSTANCE;
            }
        }
        Map<com.google.zxing.DecodeHintType, Object> zxingHints = zxingHints(hints);
        com.google.zxing.common.BitMatrix blackMatrix;
        try {
            blackMatrix = image.getBlackMatrix();
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.INSTANCE;
        }
        // Always runs the detector. ZXing's QRCodeReader, given a PURE_BARCODE hint, instead takes
        // the whole matrix as the symbol and gives no result points, which this code never does.
        StoreDetector.DetectorResult detectorResult = new StoreDetector(blackMatrix).detect(zxingHints);
        DecoderResult decoderResult = decoder.decode(detectorResult.bits, zxingHints);
        ResultPoint[] points = detectorResult.points;
        // A mirrored symbol's points are given as for the unmirrored one: bottom left and top right swap.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData
                && ((QRCodeDecoderMetaData) decoderResult.getOther()).isMirrored() && points.length >= 3) {
            ResultPoint bottomLeft = points[0];
            points[0] = points[2];
            points[2] = bottomLeft;
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.getSymbologyModifier());
        return result;
    }

    /** The app's hints under ZXing's keys of the same names, for the parts that the served ZXing does. */
    public static Map<com.google.zxing.DecodeHintType, Object> zxingHints(Map<DecodeHintType, ?> hints) {
        if (hints == null) {
            return null;
        }
        Map<com.google.zxing.DecodeHintType, Object> result = new EnumMap<>(com.google.zxing.DecodeHintType.class);
        for (Map.Entry<DecodeHintType, ?> entry : hints.entrySet()) {
            result.put(com.google.zxing.DecodeHintType.valueOf(entry.getKey().name()), entry.getValue());
        }
        return result;
    }
}
