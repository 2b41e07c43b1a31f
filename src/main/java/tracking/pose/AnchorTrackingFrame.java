/*
 * Immutable snapshot that pairs camera poses with an anchor's world and relative poses, its
 * tracking state, age, a producer sequence number and an up vector. It defines value equality,
 * hashing and text over all eight fields. The anchor poses, age and up vector may be null, whereas
 * hashCode dereferences both camera poses and the tracking state directly.
 */
package tracking.pose;

import s8.KotlinIntrinsics;
import app.camera.capture.HashUtil;

final public class AnchorTrackingFrame {
    public final TrackingPose cameraPose;
    public final TrackingPose cameraWorldPose;
    public final TrackingPose anchorWorldPose;
    public final TrackingPose anchorRelativePose;
    public final TrackingState2 anchorTrackingState;
    /**
     * Boxed so that an unknown age can be null; equals compares it with the null-safe areEqual.
     */
    public final Long anchorAgeNanos;
    public final long producerSequence;
    public final Vector3 anchorRelativeUp;

    /**
     * The localPose and localWorldPose arguments fill cameraPose and cameraWorldPose, and no
     * argument is null-checked.
     */
    public AnchorTrackingFrame(TrackingPose localPose, TrackingPose localWorldPose, TrackingPose anchorWorldPose, TrackingPose anchorRelativePose, TrackingState2 trackingState, Long anchorAgeNanos, long producerSequence, Vector3 anchorRelativeUp) {
        this.cameraPose = localPose;
        this.cameraWorldPose = localWorldPose;
        this.anchorWorldPose = anchorWorldPose;
        this.anchorRelativePose = anchorRelativePose;
        this.anchorTrackingState = trackingState;
        this.anchorAgeNanos = anchorAgeNanos;
        this.producerSequence = producerSequence;
        this.anchorRelativeUp = anchorRelativeUp;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch. The tracking state
     * is an enum compared by identity, and the sequence number is compared by value.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnchorTrackingFrame)) {
            return false;
        }
        AnchorTrackingFrame anchorTrackingFrame = (AnchorTrackingFrame) object;
        if (!KotlinIntrinsics.areEqual(this.cameraPose, anchorTrackingFrame.cameraPose)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.cameraWorldPose, anchorTrackingFrame.cameraWorldPose)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.anchorWorldPose, anchorTrackingFrame.anchorWorldPose)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.anchorRelativePose, anchorTrackingFrame.anchorRelativePose)) {
            return false;
        }
        if (this.anchorTrackingState != anchorTrackingFrame.anchorTrackingState) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.anchorAgeNanos, anchorTrackingFrame.anchorAgeNanos)) {
            return false;
        }
        if (this.producerSequence != anchorTrackingFrame.producerSequence) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.anchorRelativeUp, anchorTrackingFrame.anchorRelativeUp);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 and uses 0 for each null nullable field. For
        // example, a cameraPose hash of 1 and a cameraWorldPose hash of 2 give (2 + 31) * 31 =
        // 1023 before anchorWorldPose is added.
        int iHashCode = this.cameraPose.hashCode() * 31;
        int iHashCode2 = (this.cameraWorldPose.hashCode() + iHashCode) * 31;
        int iHashCode3 = (iHashCode2 + (this.anchorWorldPose == null ? 0 : this.anchorWorldPose.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.anchorRelativePose == null ? 0 : this.anchorRelativePose.hashCode())) * 31;
        int iHashCode5 = (this.anchorTrackingState.hashCode() + iHashCode4) * 31;
        Long l = this.anchorAgeNanos;
        int iHashCode6 = (iHashCode5 + (l == null ? 0 : l.hashCode())) * 31;
        // The long sequence number is mixed in through HashUtil.combineLong, and the up vector's
        // hash is then added without a further multiply.
        int i = HashUtil.combineLong(iHashCode6, 31, this.producerSequence);
        Vector3 vector3 = this.anchorRelativeUp;
        return i + (vector3 != null ? vector3.hashCode() : 0);
    }

    public final String toString() {
        // Lists all eight fields by name, in declaration order.
        return "AnchorTrackingFrame(cameraPose=" + this.cameraPose + ", cameraWorldPose=" + this.cameraWorldPose + ", anchorWorldPose=" + this.anchorWorldPose + ", anchorRelativePose=" + this.anchorRelativePose + ", anchorTrackingState=" + this.anchorTrackingState + ", anchorAgeNanos=" + this.anchorAgeNanos + ", producerSequence=" + this.producerSequence + ", anchorRelativeUp=" + this.anchorRelativeUp + ")";
    }
}
