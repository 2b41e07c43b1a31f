/*
 * Measures how far a stream of poses drifts from a fixed anchor pose. Each update on a tracked
 * frame records the current offset in millimetres and rotation in degrees from the anchor, running
 * maxima, sums of squares, frame-to-frame steps and a jump count. sample builds a DriftSample for
 * any pose without changing this state, reusing lastStep from the most recent update, so call
 * update first to pair a step with its frame. With a null anchor, update does nothing and sample
 * returns null.
 */
package app.drift;

import app.math.QuaternionUtil;
import app.lambda.KotlinIntrinsics;
import ranges.MathUtil;
import tracking.pose.EulerAngles;
import tracking.pose.Quaternion;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

public final class DriftTracker {

    /**
     * Counts only tracked frames seen with a non-null anchor.
     */
    public long frameCount;

    public double sumSquaredRotation;
    public Vector3 lastPosition;
    public final TrackingPose anchor;
    public double currentRotation;

    public double stepSum;

    public double maxTranslation;

    public double maxRotation;

    public int jumpCount;

    public DriftVector finalTranslation;

    public DriftVector finalRotation;

    public double maximumStepmm;

    public double sumSquaredTranslation;

    public DriftTracker(TrackingPose anchor) {
        this.anchor = anchor;
        this.finalTranslation = new DriftVector(0.0d, 0.0d, 0.0d);
        this.finalRotation = new DriftVector(0.0d, 0.0d, 0.0d);
    }

    public final void update(TrackingPose pose, boolean countJump) {
        KotlinIntrinsics.checkNotNullParameter(pose, "pose");
        Vector3 currentPosition = pose.position;
        Quaternion currentOrientation = pose.orientation;
        if (this.anchor != null) {
            // Only frames with an active tracking state are measured.
            if (pose.state != TrackingState2.TRACKING) {
                return;
            }
            Vector3 subtract = currentPosition.subtract(this.anchor.position);
            // The position difference is scaled by 1000 into the millimetre units that DriftSample
            // fields use.
            this.finalTranslation = new DriftVector(subtract.x * 1000.0d, subtract.y * 1000.0d, subtract.z * 1000.0d);
            this.currentTranslation = Math.sqrt(this.finalTranslation.translationZ * this.finalTranslation.translationZ + (this.finalTranslation.translationY * this.finalTranslation.translationY + this.finalTranslation.translationX * this.finalTranslation.translationX));
            // The anchor's inverse rotation times the current rotation gives the rotation relative
            // to the anchor.
            Quaternion multiplyNormalized = this.anchor.orientation.conjugate().multiplyNormalized(currentOrientation);
            EulerAngles eulerAngles = QuaternionUtil.toEulerAngles(multiplyNormalized);
            // 57.2957... is 180/π, turning yaw, pitch and roll radians into degrees stored in that
            // order.
            this.finalRotation = new DriftVector(eulerAngles.yawRadians * 57.29577951308232d, eulerAngles.pitchRadians * 57.29577951308232d, eulerAngles.rollRadians * 57.29577951308232d);
            // The angle is 2·acos(|w|). Taking |w| picks the shorter of the two equal rotations q
            // and -q, and the clamp keeps acos inside its domain despite rounding. For example, w
            // = 0.7071 gives 2·45° = 90°.
            this.currentRotation = (Math.acos(MathUtil.clamp(Math.abs(multiplyNormalized.normalized().w), 0.0d, 1.0d)) * 2.0d) * 180.0d / 3.141592653589793d;
            this.maxTranslation = Math.max(this.maxTranslation, this.currentTranslation);
            this.maxRotation = Math.max(this.maxRotation, this.currentRotation);
            this.sumSquaredTranslation += this.currentTranslation * this.currentTranslation;
            this.sumSquaredRotation += this.currentRotation * this.currentRotation;
            // The first tracked frame has no previous position, so no step is measured and
            // lastStep keeps its old value.
            if (this.lastPosition != null) {
                Vector3 delta = currentPosition.subtract(this.lastPosition);
                this.lastStep = Math.sqrt(delta.z * delta.z + (delta.y * delta.y + delta.x * delta.x)) * 1000.0d;
                this.maximumStepmm = Math.max(this.maximumStepmm, this.lastStep);
                // Steps longer than 100 mm count as jumps.
                if (this.lastStep > 100.0d) {
                    this.jumpCount++;
                }
                // countJump only gates adding the step to stepSum; the jump count and maximum step
                // are updated regardless.
                if (countJump) {
                    this.stepSum += this.lastStep;
                }
            }
            // Only tracked frames update lastPosition, so after a gap of untracked frames the next
            // step spans the whole gap.
            this.lastPosition = currentPosition;
            this.frameCount++;
        }
    }


    public final DriftSample sample(TrackingPose pose) {
        DriftSample driftSample;
        KotlinIntrinsics.checkNotNullParameter(pose, "pose");
        TrackingPose trackingPose = this.anchor;
        if (trackingPose == null) {
            driftSample = null;
        } else {
            Vector3 subtract = pose.position.subtract(trackingPose.position);
            // This uses the same distance and angle formulas as update, but does not check
            // tracking state or touch any running statistic.
            double sqrt = Math.sqrt(subtract.z * subtract.z + (subtract.y * subtract.y + subtract.x * subtract.x)) * 1000.0d;
            Quaternion multiplyNormalized = trackingPose.orientation.conjugate().multiplyNormalized(pose.orientation);
            driftSample = new DriftSample(pose.position, pose.orientation, sqrt, (Math.acos(MathUtil.clamp(Math.abs(multiplyNormalized.normalized().w), 0.0d, 1.0d)) * 2.0d) * 180.0d / 3.141592653589793d, this.lastStep);
        }
        return driftSample;
    }


    public double currentTranslation;

    public double lastStep;

}
