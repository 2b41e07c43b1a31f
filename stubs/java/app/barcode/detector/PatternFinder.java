package app.barcode.detector;

import app.barcode.common.BitMatrix;

import java.util.ArrayList;

/**
 * Stand-in under an invented name for ZXing's AlignmentPatternFinder (package-private in ZXing, so written out here):
 * the search area (startX, startY, width, height), the candidates seen, the 1:1:1 run test (isPatternCross) and the
 * vertical cross-check that confirms a centre (checkCenter).
 */
public final class PatternFinder {
    public final BitMatrix image;
    public final ArrayList candidates = new ArrayList();
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    private final int[] crossCheckStateCount = new int[3];

    public PatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether the three runs are each within half a module of the module size. */
    public boolean isPatternCross(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = image.height;
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        return isPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /** handlePossibleCenter: the confirmed pattern when a candidate near (x, y) was seen before, else null (the candidate is kept). */
    public PatternMatch checkCenter(int y, int x, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, x);
        float centerI = crossCheckVertical(y, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (Object candidate : candidates) {
                PatternMatch center = (PatternMatch) candidate;
                if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
                }
            }
            // A new candidate is only stored here; ZXing's AlignmentPatternFinder also reports it
            // to its ResultPointCallback when one is set.
            candidates.add(new PatternMatch(centerJ, centerI, estimatedModuleSize));
        }
        return null;
    }
}
