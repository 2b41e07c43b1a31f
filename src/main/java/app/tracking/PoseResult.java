/*
 * Immutable pairing of a possibly null TrackingPose with ImuModeDiagnostics, with value equality,
 * hashing and text over both fields.
 */
package app.tracking;

import runtime.KotlinIntrinsics;
import tracking.pose.TrackingPose;

public final class PoseResult {
    public final TrackingPose pose;
    public final ImuModeDiagnostics diagnostics;

    public PoseResult(TrackingPose pose, ImuModeDiagnostics diagnostics) {
        this.pose = pose;
        this.diagnostics = diagnostics;
    }

    public final ImuModeDiagnostics getDiagnostics() {
        return diagnostics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoseResult)) {
            return false;
        }
        PoseResult poseResult = (PoseResult) obj;
        if (!KotlinIntrinsics.areEqual(this.pose, poseResult.pose)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.diagnostics, poseResult.diagnostics);
    }

    @Override
    public final int hashCode() {
        TrackingPose trackingPose = this.pose;
        // A null pose hashes as 0, but diagnostics is dereferenced, so it must be non-null for
        // hashing. With a null pose the hash is just the diagnostics hash.
        int hashCode = (trackingPose == null ? 0 : trackingPose.hashCode()) * 31;
        return this.diagnostics.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Result(pose=" + this.pose + ", diagnostics=" + this.diagnostics + ')';
    }
}
