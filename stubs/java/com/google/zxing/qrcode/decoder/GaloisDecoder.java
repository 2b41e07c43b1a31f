package com.google.zxing.qrcode.decoder;

import barcode.core.ChecksumException;
import barcode.core.FormatException;

import codec.chunk.ReedSolomonDecoder;
import codec.galois.GaloisField;

import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * Stand-in under an invented name for com.google.zxing.qrcode.decoder.Decoder whose error correction runs on the app's
 * own GF(256) (codec.galois.GaloisField.GF256, the QR code field) through codec.chunk.ReedSolomonDecoder. It lives in
 * ZXing's package only to reach the package-private parts it hands on to (BitMatrixParser reads version, format and
 * codewords; DataBlock splits them; DecodedBitStreamParser turns the corrected data into text). Failures come out
 * as the app's own barcode.core.FormatException and ChecksumException. As in ZXing, a symbol that fails is read
 * once more as its mirror image (the result's other is then QRCodeDecoderMetaData(true)).
 */
public final class GaloisDecoder {
    private final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GaloisField.GF256);

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        BitMatrixParser parser;
        try {
            parser = new BitMatrixParser(bits);
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getFormatInstance();
        }
        FormatException fe = null;
        ChecksumException ce = null;
        try {
            return decode(parser, hints);
        } catch (FormatException e) {
            fe = e;
        } catch (ChecksumException e) {
            ce = e;
        }
        try {
            // Reverts the unmasking of the first attempt, then reads the symbol mirrored.
            parser.remask();
            parser.setMirror(true);
            parser.readVersion();
            parser.readFormatInformation();
            parser.mirror();
            DecoderResult result = decode(parser, hints);
            result.setOther(new QRCodeDecoderMetaData(true));
            return result;
        } catch (FormatException | ChecksumException | com.google.zxing.FormatException e) {
            if (fe != null) {
                throw fe;
            }
            throw ce;
        }
    }

    private DecoderResult decode(BitMatrixParser parser, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        try {
            Version version = parser.readVersion();
            ErrorCorrectionLevel ecLevel = parser.readFormatInformation().getErrorCorrectionLevel();
            byte[] codewords = parser.readCodewords();
            DataBlock[] dataBlocks = DataBlock.getDataBlocks(codewords, version, ecLevel);
            int totalBytes = 0;
            for (DataBlock dataBlock : dataBlocks) {
                totalBytes += dataBlock.getNumDataCodewords();
            }
            byte[] resultBytes = new byte[totalBytes];
            int resultOffset = 0;
            int errorsCorrected = 0;
            for (DataBlock dataBlock : dataBlocks) {
                byte[] codewordBytes = dataBlock.getCodewords();
                int numDataCodewords = dataBlock.getNumDataCodewords();
                errorsCorrected += correctErrors(codewordBytes, numDataCodewords);
                for (int i = 0; i < numDataCodewords; i++) {
                    resultBytes[resultOffset++] = codewordBytes[i];
                }
            }
            DecoderResult result = DecodedBitStreamParser.decode(resultBytes, version, ecLevel, hints);
            result.setErrorsCorrected(errorsCorrected);
            return result;
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getFormatInstance();
        }
    }

    private int correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = codewordBytes.length;
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            codewordsInts[i] = codewordBytes[i] & 0xFF;
        }
        int errorsCorrected;
        try {
            errorsCorrected = rsDecoder.decodeWithECCount(codewordsInts, codewordBytes.length - numDataCodewords);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        for (int i = 0; i < numDataCodewords; i++) {
            codewordBytes[i] = (byte) codewordsInts[i];
        }
        return errorsCorrected;
    }
}
