package com.google.zxing.qrcode.detector;

import app.barcode.common.BitMatrix;
import app.barcode.detector.Candidate;
import app.barcode.detector.PatternMatch;
import app.camera.capture.SessionStore;

import barcode.core.FormatException;
import barcode.core.ResultPoint;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.qrcode.decoder.Version;

import java.util.Map;

/**
 * Stand-in under an invented name for com.google.zxing.qrcode.detector.Detector, built on the detector code that the
 * first commit holds in app.camera.capture.SessionStore (a store holding the image: scoreCandidate is
 * calculateModuleSizeOneWay, findPattern is findAlignmentInRegion). ZXing's FinderPatternFinder finds the three
 * finder patterns; from them the module size and dimension are estimated, the alignment pattern searched, and the
 * symbol sampled (ZXing's GridSampler) into the bits of its modules. Points are the app's own ResultPoints
 * (bottom left, top left, top right, then the alignment pattern when one was found). It lives in ZXing's package only
 * to reach FinderPatternFinder.find, which is package-private.
 */
public final class StoreDetector {
    /** The SessionStore kind under which it holds the image for its detector methods (which don't read the kind). */
    public static final int IMAGE_STORE_KIND = 30;

    public final com.google.zxing.common.BitMatrix image;
    public final SessionStore store;

    public StoreDetector(com.google.zxing.common.BitMatrix image) {
        this.image = image;
        this.store = new SessionStore(IMAGE_STORE_KIND, new BitMatrix(image));
    }

    /** What the detector found: the sampled modules and the points they were sampled between. */
    public static final class DetectorResult {
        public final com.google.zxing.common.BitMatrix bits;
        public final ResultPoint[] points;

        public DetectorResult(com.google.zxing.common.BitMatrix bits, ResultPoint[] points) {
            this.bits = bits;
            this.points = points;
        }
    }

    public DetectorResult detect(Map<DecodeHintType, ?> hints) throws barcode.core.NotFoundException, FormatException {
        ResultPointCallback callback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        FinderPatternInfo info;
        try {
            info = new FinderPatternFinder(image, callback).find(hints);
        } catch (com.google.zxing.NotFoundException e) {
            throw barcode.core.NotFoundException.INSTANCE;
        }
        return processFinderPatternInfo(info);
    }

    public DetectorResult processFinderPatternInfo(FinderPatternInfo info) throws barcode.core.NotFoundException, FormatException {
        Candidate topLeft = point(info.getTopLeft());
        Candidate topRight = point(info.getTopRight());
        Candidate bottomLeft = point(info.getBottomLeft());
        float moduleSize = (store.scoreCandidate(topLeft, topRight) + store.scoreCandidate(topLeft, bottomLeft)) / 2.0f;
        if (moduleSize < 1.0f) {
            throw barcode.core.NotFoundException.INSTANCE;
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version provisionalVersion;
        try {
            provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getFormatInstance();
        }
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;
        PatternMatch alignmentPattern = null;
        // Anything above version 1 has an alignment pattern.
        if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
            // Where a bottom-right finder pattern would have been, then 3 modules closer to the top left.
            float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
            float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
            float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenFPCenters;
            int estAlignmentX = (int) (topLeft.x + correctionToTopLeft * (bottomRightX - topLeft.x));
            int estAlignmentY = (int) (topLeft.y + correctionToTopLeft * (bottomRightY - topLeft.y));
            // The search radius grows before the pattern is given up; without it the symbol is sampled anyway.
            for (int i = 4; i <= 16; i <<= 1) {
                try {
                    // The hints' result point callback never reaches this search, so a found
                    // alignment pattern is not reported, unlike ZXing, whose
                    // AlignmentPatternFinder reports it.
                    alignmentPattern = store.findPattern(moduleSize, estAlignmentX, estAlignmentY, i);
                    break;
                } catch (barcode.core.NotFoundException e) {
                    // the next, wider round
                }
            }
        }
        PerspectiveTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);
        com.google.zxing.common.BitMatrix bits;
        try {
            bits = GridSampler.getInstance().sampleGrid(image, dimension, dimension, transform);
        } catch (com.google.zxing.NotFoundException e) {
            throw barcode.core.NotFoundException.INSTANCE;
        }
        ResultPoint[] points = alignmentPattern == null
                ? new ResultPoint[]{bottomLeft, topLeft, topRight}
                : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        return new DetectorResult(bits, points);
    }

    private static Candidate point(FinderPattern pattern) {
        return new Candidate(pattern.getX(), pattern.getY());
    }

    private static int computeDimension(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, float moduleSize)
            throws barcode.core.NotFoundException {
        int tltrCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize);
        int dimension = (tltrCentersDimension + tlblCentersDimension) / 2 + 7;
        switch (dimension & 0x03) {
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                throw barcode.core.NotFoundException.INSTANCE;
            default:
                break;
        }
        return dimension;
    }

    private static PerspectiveTransform createTransform(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft,
            ResultPoint alignmentPattern, int dimension) {
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        float sourceBottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.x;
            bottomRightY = alignmentPattern.y;
            sourceBottomRightX = dimMinusThree - 3.0f;
            sourceBottomRightY = sourceBottomRightX;
        } else {
            bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
            bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
            sourceBottomRightX = dimMinusThree;
            sourceBottomRightY = dimMinusThree;
        }
        return PerspectiveTransform.quadrilateralToQuadrilateral(
                3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRightX, sourceBottomRightY, 3.5f, dimMinusThree,
                topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);
    }
}
