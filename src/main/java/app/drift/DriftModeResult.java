/*
 * Holds one immutable set of drift figures for a pose mode: the final translation and rotation,
 * their maxima and RMS values, a jump count, the largest step, and two optional figures. A bit
 * mask picks which of these take a default instead of the given argument. Equality, hashing and
 * text form cover every field.
 */
package app.drift;

import app.camera.capture.HashUtil;
import app.lambda.KotlinIntrinsics;

public final class DriftModeResult {
    public final DriftVector finalTranslation;
    public final String unavailableReason;

    public final int jumpCount;
    public final double finalAngularDrift;
    public final boolean available;
    public final Double returnToOriginError;
    public final double finalTranslationDistance;
    public final DriftVector finalRotation;
    public final double rmsRotationDrift;
    public final double rmsTranslationDrift;
    public final double maxTranslationDrift;
    public final double maxRotationDrift;
    public final Double trueTranslationRetention;
    public final double maxStep;

    // Each set bit in mask selects the default value for the matching argument.
    public DriftModeResult(boolean available, DriftVector finalTranslationMillimeters, double finalTranslationDistanceMillimeters, DriftVector finalRotationDegrees, double finalAngularDriftDegrees, double maximumTranslationDriftMillimeters, double maximumRotationDriftDegrees, double rmsTranslationDriftMillimeters, double rmsRotationDriftDegrees, int jumpCount, double maximumStepMillimeters, Double trueTranslationRetention, Double returnToOriginErrorMillimeters, int mask) {
        this.available = available;
        // Bit value 2 sets the reason to null; when that bit is clear the reason is always the
        // fixed message, because no reason argument is taken. Bit value 1 is never read, so
        // available is always taken as given.
        this.unavailableReason = (mask & 2) != 0 ? null : "Pose unavailable during this test";
        // Each bit from 4 up to 8192 maps, in argument order, to one field. For example, mask 4 |
        // 8 = 12 replaces the translation vector and distance with zeros.
        this.finalTranslation = (mask & 4) != 0 ? new DriftVector(0.0d, 0.0d, 0.0d) : finalTranslationMillimeters;
        this.finalTranslationDistance = (mask & 8) != 0 ? 0.0d : finalTranslationDistanceMillimeters;
        this.finalRotation = (mask & 16) != 0 ? new DriftVector(0.0d, 0.0d, 0.0d) : finalRotationDegrees;
        this.finalAngularDrift = (mask & 32) != 0 ? 0.0d : finalAngularDriftDegrees;
        this.maxTranslationDrift = (mask & 64) != 0 ? 0.0d : maximumTranslationDriftMillimeters;
        this.maxRotationDrift = (mask & 128) != 0 ? 0.0d : maximumRotationDriftDegrees;
        this.rmsTranslationDrift = (mask & 256) != 0 ? 0.0d : rmsTranslationDriftMillimeters;
        this.rmsRotationDrift = (mask & 512) != 0 ? 0.0d : rmsRotationDriftDegrees;
        this.jumpCount = (mask & 1024) != 0 ? 0 : jumpCount;
        this.maxStep = (mask & 2048) != 0 ? 0.0d : maximumStepMillimeters;
        // The two boxed figures default to null rather than 0, so "not given" stays distinct from
        // a zero value.
        this.trueTranslationRetention = (mask & 4096) != 0 ? null : trueTranslationRetention;
        this.returnToOriginError = (mask & 8192) != 0 ? null : returnToOriginErrorMillimeters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriftModeResult)) {
            return false;
        }
        DriftModeResult driftModeResult = (DriftModeResult) other;
        // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 differs from -0.0.
        // The nullable String and Doubles use the null-aware helper.
        return this.available == driftModeResult.available && KotlinIntrinsics.areEqual(this.unavailableReason, driftModeResult.unavailableReason) && this.finalTranslation.equals(driftModeResult.finalTranslation) && Double.compare(this.finalTranslationDistance, driftModeResult.finalTranslationDistance) == 0 && this.finalRotation.equals(driftModeResult.finalRotation) && Double.compare(this.finalAngularDrift, driftModeResult.finalAngularDrift) == 0 && Double.compare(this.maxTranslationDrift, driftModeResult.maxTranslationDrift) == 0 && Double.compare(this.maxRotationDrift, driftModeResult.maxRotationDrift) == 0 && Double.compare(this.rmsTranslationDrift, driftModeResult.rmsTranslationDrift) == 0 && Double.compare(this.rmsRotationDrift, driftModeResult.rmsRotationDrift) == 0 && this.jumpCount == driftModeResult.jumpCount && Double.compare(this.maxStep, driftModeResult.maxStep) == 0 && KotlinIntrinsics.areEqual(this.trueTranslationRetention, driftModeResult.trueTranslationRetention) && KotlinIntrinsics.areEqual(this.returnToOriginError, driftModeResult.returnToOriginError);
    }

    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals checks them; the nullable
        // reason and the two nullable Doubles contribute 0 when null.
        int result = Boolean.hashCode(this.available) * 31;
        String str = this.unavailableReason;
        int hashCode = str == null ? 0 : str.hashCode();
        int i = (result + hashCode) * 31;
        DriftVector driftVector = this.finalTranslation;
        int i2 = (driftVector.hashCode() + i) * 31;
        int hash = HashUtil.hashDouble(this.finalTranslationDistance, i2, 31);
        int i3 = (this.finalRotation.hashCode() + hash) * 31;
        hash = HashUtil.hashDouble(this.finalAngularDrift, i3, 31);
        hash = HashUtil.hashDouble(this.maxTranslationDrift, hash, 31);
        hash = HashUtil.hashDouble(this.maxRotationDrift, hash, 31);
        hash = HashUtil.hashDouble(this.rmsTranslationDrift, hash, 31);
        hash = HashUtil.hashDouble(this.rmsRotationDrift, hash, 31);
        hash = HashUtil.hashInt(this.jumpCount, hash, 31);
        hash = HashUtil.hashDouble(this.maxStep, hash, 31);
        int i4 = (hash + (this.trueTranslationRetention == null ? 0 : this.trueTranslationRetention.hashCode())) * 31;
        return i4 + (this.returnToOriginError == null ? 0 : this.returnToOriginError.hashCode());
    }

    public String toString() {
        // Labels use the constructor parameter names, such as finalTranslationMillimeters, not the
        // field names, so log text differs from the field names.
        return "DriftModeResult(available=" + this.available + ", unavailableReason=" + this.unavailableReason + ", finalTranslationMillimeters=" + this.finalTranslation + ", finalTranslationDistanceMillimeters=" + this.finalTranslationDistance + ", finalRotationDegrees=" + this.finalRotation + ", finalAngularDriftDegrees=" + this.finalAngularDrift + ", maximumTranslationDriftMillimeters=" + this.maxTranslationDrift + ", maximumRotationDriftDegrees=" + this.maxRotationDrift + ", rmsTranslationDriftMillimeters=" + this.rmsTranslationDrift + ", rmsRotationDriftDegrees=" + this.rmsRotationDrift + ", jumpCount=" + this.jumpCount + ", maximumStepMillimeters=" + this.maxStep + ", trueTranslationRetention=" + this.trueTranslationRetention + ", returnToOriginErrorMillimeters=" + this.returnToOriginError + ")";
    }

}
