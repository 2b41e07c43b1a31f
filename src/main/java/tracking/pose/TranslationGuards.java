/*
 * Immutable set of five boolean guard flags. Equality, hashing and text all use the five fields.
 * copy$default builds a modified copy in which a bitmask chooses, flag by flag, between the source
 * object and the given argument; copyWith only forwards to it.
 */
package tracking.pose;

public final class TranslationGuards {
    public final boolean accelerometer;
    public final boolean headingCorrection;
    public final boolean position;
    public final boolean startCatchUp;
    public final boolean translationRamp;

    /**
     * Arguments run position, accelerometer, startCatchUp, translationRamp, headingCorrection,
     * which differs from the field declaration order; callers must pass them in this order.
     */
    public TranslationGuards(boolean position, boolean accelerometer, boolean startCatchUp, boolean translationRamp, boolean headingCorrection) {
        this.position = position;
        this.accelerometer = accelerometer;
        this.startCatchUp = startCatchUp;
        this.translationRamp = translationRamp;
        this.headingCorrection = headingCorrection;
    }

    /** The name the camera command handlers call copy$default by. */
    public static TranslationGuards copyWith(TranslationGuards translationGuards, boolean position, boolean accelerometer, boolean startCatchUp, boolean translationRamp, boolean headingCorrection, int mask) {
        // Passes every argument through unchanged, so the mask rules below apply as they stand.
        return copy$default(translationGuards, position, accelerometer, startCatchUp, translationRamp, headingCorrection, mask);
    }

    // Each set bit in mask takes the value from translationGuards instead of the argument.
    public static TranslationGuards copy$default(TranslationGuards translationGuards, boolean position, boolean accelerometer, boolean startCatchUp, boolean translationRamp, boolean headingCorrection, int mask) {
        // Example: mask 5 sets bits 1 and 4, so position and startCatchUp come from
        // translationGuards while accelerometer, translationRamp and headingCorrection take the
        // argument values; bits above 16 are ignored.
        if ((mask & 1) != 0) {
            position = translationGuards.position;
        }
        if ((mask & 2) != 0) {
            accelerometer = translationGuards.accelerometer;
        }
        if ((mask & 4) != 0) {
            startCatchUp = translationGuards.startCatchUp;
        }
        if ((mask & 8) != 0) {
            translationRamp = translationGuards.translationRamp;
        }
        if ((mask & 16) != 0) {
            headingCorrection = translationGuards.headingCorrection;
        }
        return new TranslationGuards(position, accelerometer, startCatchUp, translationRamp, headingCorrection);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationGuards)) {
            return false;
        }
        TranslationGuards translationGuards = (TranslationGuards) other;
        // Two guards are equal exactly when all five flags match.
        return this.position == translationGuards.position && this.accelerometer == translationGuards.accelerometer && this.startCatchUp == translationGuards.startCatchUp && this.translationRamp == translationGuards.translationRamp && this.headingCorrection == translationGuards.headingCorrection;
    }

    @Override
    public int hashCode() {
        // Folds the flags in constructor order with multiplier 31, matching equals so that equal
        // guards hash alike.
        return (((((((Boolean.hashCode(this.position) * 31) + Boolean.hashCode(this.accelerometer)) * 31) + Boolean.hashCode(this.startCatchUp)) * 31) + Boolean.hashCode(this.translationRamp)) * 31) + Boolean.hashCode(this.headingCorrection);
    }

    @Override
    public String toString() {
        return "TranslationGuards(position=" + this.position + ", accelerometer=" + this.accelerometer + ", startCatchUp=" + this.startCatchUp + ", translationRamp=" + this.translationRamp + ", headingCorrection=" + this.headingCorrection + ")";
    }
}
