package app.barcode.detector;

import com.google.zxing.ResultPoint;

/** Stand-in under an invented name for com.google.zxing.ResultPoint with its coordinates as fields x, y. */
public class Candidate extends ResultPoint {
    public final float x;
    public final float y;

    public Candidate(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
