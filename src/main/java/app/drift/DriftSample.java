/*
 * Records one drift measurement for a pose: its position and orientation, its distance in
 * millimetres and angle in degrees from an anchor, and the latest step length. DriftTracker.sample
 * builds these from a pose and the tracker's anchor.
 */
package app.drift;

import app.camera.capture.HashUtil;
import app.lambda.KotlinIntrinsics;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;

public final class DriftSample {
    public final Quaternion orientation;

    public final Vector3 position;
    public final double stepTranslationMillimeters;

    public final double deltaTranslationMillimeters;
    public final double deltaRotationDegrees;

    public DriftSample(Vector3 position, Quaternion orientation, double deltaTranslationMillimeters, double deltaRotationDegrees, double stepTranslationMillimeters) {
        // Position and orientation must be non-null; the three doubles have no range check.
        KotlinIntrinsics.checkNotNullParameter(position, "position");
        KotlinIntrinsics.checkNotNullParameter(orientation, "orientation");
        this.position = position;
        this.orientation = orientation;
        this.deltaTranslationMillimeters = deltaTranslationMillimeters;
        this.deltaRotationDegrees = deltaRotationDegrees;
        this.stepTranslationMillimeters = stepTranslationMillimeters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriftSample)) {
            return false;
        }
        DriftSample driftModeSample = (DriftSample) other;
        return KotlinIntrinsics.areEqual(this.position, driftModeSample.position) && KotlinIntrinsics.areEqual(this.orientation, driftModeSample.orientation) && Double.compare(this.deltaTranslationMillimeters, driftModeSample.deltaTranslationMillimeters) == 0 && Double.compare(this.deltaRotationDegrees, driftModeSample.deltaRotationDegrees) == 0 && Double.compare(this.stepTranslationMillimeters, driftModeSample.stepTranslationMillimeters) == 0;
    }

    public int hashCode() {
        // Position is weighted by 31 before orientation is added, and then the sum is multiplied
        // by 31 again. The two deltas are folded through hashDouble, and the step hash is added
        // last with no further multiplication.
        int result = ((this.orientation.hashCode() + this.position.hashCode() * 31) * 31);
        int hash = HashUtil.hashDouble(this.deltaTranslationMillimeters, result, 31);
        hash = HashUtil.hashDouble(this.deltaRotationDegrees, hash, 31);
        return Double.hashCode(this.stepTranslationMillimeters) + hash;
    }

    public String toString() {
        // The label reads DriftModeSample, not the class name.
        return "DriftModeSample(position=" + this.position + ", orientation=" + this.orientation + ", deltaTranslationMillimeters=" + this.deltaTranslationMillimeters + ", deltaRotationDegrees=" + this.deltaRotationDegrees + ", stepTranslationMillimeters=" + this.stepTranslationMillimeters + ")";
    }

}
