package app.barcode.detector;

import barcode.core.ResultPoint;

/**
 * Stand-in under an invented name for com.google.zxing.ResultPoint as the detector code in SessionStore names it: a
 * point (fields x, y) of the app's own ResultPoint (barcode.core.ResultPoint, the first commit's copy).
 */
public class Candidate extends ResultPoint {
    public Candidate(float x, float y) {
        super(x, y);
    }
}
