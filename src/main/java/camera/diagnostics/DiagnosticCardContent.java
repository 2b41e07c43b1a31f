/*
 * Renders the body of a diagnostics card as labelled rows from an ImuModeDiagnostics snapshot.
 * Variant 0 shows the published pose's position and yaw/pitch/roll, plus a last safe position. Any
 * other variant shows the tracking state's name, its rotation quaternion and that rotation as
 * yaw/pitch/roll. Each call first asks the composer whether drawing is needed and skips the group
 * when it is not.
 */
package camera.diagnostics;

import core.UnitValue;

import functions.Function3;

import intrinsics.KotlinIntrinsics;

import layout.ColumnScope;

import runtime.Composer;

import app.tracking.ImuModeDiagnostics;
import app.tracking.TrackerOutput;

import tracking.pose.Quaternion;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

import widgets.MathUtil;

public final class DiagnosticCardContent implements Function3 {
   public final int variant;
   public final ImuModeDiagnostics arcoreRotation;

   public DiagnosticCardContent(ImuModeDiagnostics diagnostics, int variant) {
      this.variant = variant;
      this.arcoreRotation = diagnostics;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (this.variant) {
         case 0:
            KotlinIntrinsics.checkParameterNotNull(scope, "$this$DiagnosticCard");
            // The second argument is false only when bits 0 and 4 of changed are exactly 16; for
            // example, changed 0x10 gives false and 0x11 gives true.
            if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
               ImuModeDiagnostics diagnostics = this.arcoreRotation;
               TrackingPose pose = diagnostics.published;
               Vector3 lastSafePosition = null;
               // A null pose passes null to the formatters, but the rows are still emitted, so the
               // card keeps the same number of rows.
               MathUtil.infoRow("XYZ", MathUtil.formatPosition(pose != null ? pose.position : null), composer, 6);
               MathUtil.infoRow("Yaw/pitch/roll", MathUtil.formatYawPitchRoll(pose != null ? pose.orientation : null), composer, 6);
               TrackerOutput output = diagnostics.translation;
               Vector3 safePosition;
               // prefer the tracker's safe position, fall back to the current pose
               if (output != null && (safePosition = output.published) != null) {
                  lastSafePosition = safePosition;
               } else if (pose != null) {
                  lastSafePosition = pose.position;
               }
               // lastSafePosition stays null when neither the tracker nor the pose provides a
               // position.
               MathUtil.infoRow("Last safe XYZ", MathUtil.formatPosition(lastSafePosition), composer, 6);
            } else {
               composer.skipGroup();
            }

            return UnitValue.INSTANCE;
         default:
            KotlinIntrinsics.checkParameterNotNull(scope, "$this$DiagnosticCard");
            if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
               ImuModeDiagnostics diagnostics = this.arcoreRotation;
               TrackingState2 state = diagnostics.arcoreState;
               Quaternion rotation = diagnostics.arcoreRotation;
               // name() is called without a null check, so arcoreState must be set before this
               // variant renders.
               MathUtil.infoRow("State", state.name(), composer, 6);
               MathUtil.infoRow("Quaternion", MathUtil.formatQuaternion(rotation), composer, 6);
               MathUtil.infoRow("Yaw/pitch/roll", MathUtil.formatYawPitchRoll(rotation), composer, 6);
            } else {
               composer.skipGroup();
            }

            return UnitValue.INSTANCE;
      }
   }
}
