package app.barcode.detector;

/** Stand-in under an invented name for com.google.zxing.qrcode.detector.AlignmentPattern: a centre and its module size. */
public final class PatternMatch extends Candidate {
    public final float estimatedModuleSize;

    public PatternMatch(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    /** Whether the pattern at (i = y, j = x) with this module size is this one. */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - y) <= moduleSize && Math.abs(j - x) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
        }
        return false;
    }

    /** The average of this pattern and the new estimate. */
    public PatternMatch combineEstimate(float i, float j, float newModuleSize) {
        float combinedX = (x + j) / 2.0f;
        float combinedY = (y + i) / 2.0f;
        float combinedModuleSize = (estimatedModuleSize + newModuleSize) / 2.0f;
        return new PatternMatch(combinedX, combinedY, combinedModuleSize);
    }
}
