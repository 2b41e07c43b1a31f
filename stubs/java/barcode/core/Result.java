package barcode.core;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in under an invented name for com.google.zxing.Result, with the app's own point and metadata types
 * (ResultPoint, ResultMetadataType): the decoded text, its raw bytes, the points the symbol was found at, its
 * format, and metadata by key.
 */
public final class Result {
    public final String text;
    public final byte[] rawBytes;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public Map<ResultMetadataType, Object> resultMetadata;
    public final long timestamp;

    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.timestamp = System.currentTimeMillis();
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return resultMetadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }
}
