/*
 * Holds one frame's pose as seen by several processing stages, alongside the pose mode and the
 * motion sensor inventory in effect for it. The stages are the raw pose, the anchor-relative pose,
 * the rotation-compensated pose, the rotation/translation split data and the guarded raw result.
 * Equality, hashing and text form cover all seven fields.
 */
package app.drift;

import app.lambda.KotlinIntrinsics;
import app.sensors.MotionSensorInventory;
import tracking.pose.ConfigRef;
import tracking.pose.FrameData;
import tracking.pose.RawGuardResult;
import tracking.pose.TrackingPose;

public final class DiagnosticFrame {
    public final TrackingPose raw;

    public final MotionSensorInventory motionSensorInventory;
    public final TrackingPose anchorRelative;
    public final TrackingPose rotationCompensated;
    public final FrameData rotationTranslationSplit;
    public final ConfigRef poseMode;
    public final RawGuardResult rawGuarded;

    public DiagnosticFrame(TrackingPose raw, TrackingPose anchorRelative, TrackingPose rotationCompensated, FrameData rotationTranslationSplit, ConfigRef poseMode, MotionSensorInventory motionSensorInventory, RawGuardResult rawGuarded) {
        // Only poseMode is checked here, so every other argument may be stored as null.
        KotlinIntrinsics.checkNotNullParameter(poseMode, "poseMode");
        this.raw = raw;
        this.anchorRelative = anchorRelative;
        this.rotationCompensated = rotationCompensated;
        this.rotationTranslationSplit = rotationTranslationSplit;
        this.poseMode = poseMode;
        this.motionSensorInventory = motionSensorInventory;
        this.rawGuarded = rawGuarded;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticFrame)) {
            return false;
        }
        DiagnosticFrame diagnosticFrame = (DiagnosticFrame) other;
        // poseMode is compared by reference with !=, while every other field goes through the
        // null-aware equality helper.
        if (!KotlinIntrinsics.areEqual(raw, diagnosticFrame.raw) || !KotlinIntrinsics.areEqual(anchorRelative, diagnosticFrame.anchorRelative) || !KotlinIntrinsics.areEqual(rotationCompensated, diagnosticFrame.rotationCompensated) || !KotlinIntrinsics.areEqual(rotationTranslationSplit, diagnosticFrame.rotationTranslationSplit) || poseMode != diagnosticFrame.poseMode || !KotlinIntrinsics.areEqual(motionSensorInventory, diagnosticFrame.motionSensorInventory) || !KotlinIntrinsics.areEqual(rawGuarded, diagnosticFrame.rawGuarded)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in the same field
        // order that equals checks them.
        int result = raw.hashCode() * 31;
        TrackingPose trackingPose = anchorRelative;
        // anchorRelative, rotationCompensated, rotationTranslationSplit and rawGuarded each
        // contribute 0 when null.
        int hashCode = trackingPose == null ? 0 : trackingPose.hashCode();
        int i = (result + hashCode) * 31;
        TrackingPose trackingPose2 = rotationCompensated;
        int hashCode2 = trackingPose2 == null ? 0 : trackingPose2.hashCode();
        int i2 = (i + hashCode2) * 31;
        FrameData frameData = rotationTranslationSplit;
        int hashCode3 = frameData == null ? 0 : frameData.hashCode();
        int result2 = ((((((i2 + hashCode3) * 31) + poseMode.hashCode()) * 31) + motionSensorInventory.hashCode()) * 31) + (rawGuarded == null ? 0 : rawGuarded.hashCode());
        return result2;
    }

    public String toString() {
        return "DiagnosticFrame(raw=" + raw + ", anchorRelative=" + anchorRelative + ", rotationCompensated=" + rotationCompensated + ", rotationTranslationSplit=" + rotationTranslationSplit + ", poseMode=" + poseMode + ", motionSensorInventory=" + motionSensorInventory + ", rawGuarded=" + rawGuarded + ")";
    }

}
