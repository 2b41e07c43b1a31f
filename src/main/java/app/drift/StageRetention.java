/*
 * Immutable per-stage tally for a set of frames: a frame count, six distance totals named for
 * successive stages from raw to final, and five values named for each adjacent pair of those
 * stages. Nothing is computed or range-checked here; every number comes from the caller. equals
 * and hashCode cover all twelve fields in declaration order, so both must change together with the
 * constructor and toString whenever a field is added or removed.
 */
package app.drift;

import app.camera.capture.HashUtil;

public final class StageRetention {
    /**
     * The only integral field; it is a long, so hashCode folds it with Long.hashCode rather than
     * Double.hashCode.
     */
    public final long frames;

    public final double rawDistanceMillimeters;

    public final double classifierDistanceMillimeters;

    public final double weightedDistanceMillimeters;

    public final double guardedDistanceMillimeters;

    public final double acceptedDistanceMillimeters;

    public final double finalDistanceMillimeters;

    /**
     * The five pairwise values from here on are taken as given and not derived from the six
     * distances above, so a zero distance, for instance, never causes a division in this class.
     */
    public final double rawToClassifier;

    public final double classifierToWeighted;

    public final double weightedToGuarded;

    public final double guardedToAccepted;

    public final double acceptedToFinal;

    /**
     * Assigns all twelve arguments with no checks. Eleven are doubles in a fixed stage order, so
     * two swapped distance or pairwise arguments compile silently, and callers must match the
     * field order themselves.
     */
    public StageRetention(long frames, double rawDistanceMillimeters, double classifierDistanceMillimeters, double weightedDistanceMillimeters, double guardedDistanceMillimeters, double acceptedDistanceMillimeters, double finalDistanceMillimeters, double rawToClassifier, double classifierToWeighted, double
            weightedToGuarded, double guardedToAccepted, double acceptedToFinal) {
        super();
        this.frames = frames;
        this.rawDistanceMillimeters = rawDistanceMillimeters;
        this.classifierDistanceMillimeters = classifierDistanceMillimeters;
        this.weightedDistanceMillimeters = weightedDistanceMillimeters;
        this.guardedDistanceMillimeters = guardedDistanceMillimeters;
        this.acceptedDistanceMillimeters = acceptedDistanceMillimeters;
        this.finalDistanceMillimeters = finalDistanceMillimeters;
        this.rawToClassifier = rawToClassifier;
        this.classifierToWeighted = classifierToWeighted;
        this.weightedToGuarded = weightedToGuarded;
        this.guardedToAccepted = guardedToAccepted;
        this.acceptedToFinal = acceptedToFinal;
    }

    /**
     * Returns false at the first differing field; every double goes through Double.compare, so NaN
     * matches NaN while 0.0 and -0.0 do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageRetention)) {
            return false;
        }
        StageRetention that = (StageRetention) other;
        if (this.frames != that.frames) {
            return false;
        }
        if (Double.compare(this.rawDistanceMillimeters, that.rawDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.classifierDistanceMillimeters, that.classifierDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.weightedDistanceMillimeters, that.weightedDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.guardedDistanceMillimeters, that.guardedDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.acceptedDistanceMillimeters, that.acceptedDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.finalDistanceMillimeters, that.finalDistanceMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.rawToClassifier, that.rawToClassifier) != 0) {
            return false;
        }
        if (Double.compare(this.classifierToWeighted, that.classifierToWeighted) != 0) {
            return false;
        }
        if (Double.compare(this.weightedToGuarded, that.weightedToGuarded) != 0) {
            return false;
        }
        if (Double.compare(this.guardedToAccepted, that.guardedToAccepted) != 0) {
            return false;
        }
        if (Double.compare(this.acceptedToFinal, that.acceptedToFinal) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit frame count into an int as (int)(frames ^ (frames >>>
        // 32)); for frames = 5 that gives 5, so the seed is 5*31 = 155.
        int result = Long.hashCode(this.frames) * 31;
        result = HashUtil.combineDouble(this.rawDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.classifierDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.weightedDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.guardedDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.acceptedDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.finalDistanceMillimeters, result, 31);
        result = HashUtil.combineDouble(this.rawToClassifier, result, 31);
        result = HashUtil.combineDouble(this.classifierToWeighted, result, 31);
        result = HashUtil.combineDouble(this.weightedToGuarded, result, 31);
        result = HashUtil.combineDouble(this.guardedToAccepted, result, 31);
        // The last field is added without the extra multiply by 31.
        return Double.hashCode(this.acceptedToFinal) + result;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields as name=value pairs in declaration order.
        return "StageRetention(frames=" + this.frames + ", rawDistanceMillimeters=" + this.rawDistanceMillimeters + ", classifierDistanceMillimeters=" + this.classifierDistanceMillimeters + ", weightedDistanceMillimeters=" + this.weightedDistanceMillimeters + ", guardedDistanceMillimeters=" + this.guardedDistanceMillimeters + ", acceptedDistanceMillimeters=" + this.acceptedDistanceMillimeters + ", finalDistanceMillimeters=" + this.finalDistanceMillimeters + ", rawToClassifier=" + this.rawToClassifier + ", classifierToWeighted=" + this.classifierToWeighted + ", weightedToGuarded=" + this.weightedToGuarded + ", guardedToAccepted=" + this.guardedToAccepted + ", acceptedToFinal=" + this.acceptedToFinal + ")";
    }
}
