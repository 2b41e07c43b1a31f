/*
 * A composable lambda that forwards its ten captured callbacks and state holders to
 * MathUtil.diagnosticsPanel together with the composer. The changed argument it receives is
 * unboxed but not used. The call instead passes flags derived from the fixed value 3585 on every
 * invocation.
 */
package camera.diagnostics;

import core.UnitValue;

import drift.DriftHost;

import functions.Clock2;
import functions.Continuation;
import functions.Function2;

import tracking.TrackingDiagnostics;

import runtime.Composer;
import runtime.RuntimeUtils;

import tracking.pose.RuntimeInfo;

import widgets.MathUtil;

public final class DiagnosticsPanel implements Function2 {
   public final RuntimeInfo onSelect;
   public final TrackingDiagnostics onDone;
   public final DriftHost onDismiss;
   public final Clock2 onReset;
   public final Continuation onRecalibrate;
   public final Clock2 onClose;
   public final Clock2 onChange;
   public final Clock2 onStartTracking;
   public final Clock2 onStopTracking;
   public final Clock2 onApplyYawFix;

   /**
    * Arguments reach diagnosticsPanel in this same parameter order, which differs from the field
    * declaration order, so keep positions aligned when changing either signature.
    */
   public DiagnosticsPanel(DriftHost onDismiss, RuntimeInfo onSelect, TrackingDiagnostics onDone, Clock2 onChange, Clock2 onClose, Clock2 onStartTracking, Clock2 onStopTracking, Clock2 onReset, Continuation onRecalibrate, Clock2 onApplyYawFix, int changed) {
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.onDone = onDone;
      this.onChange = onChange;
      this.onClose = onClose;
      this.onStartTracking = onStartTracking;
      this.onStopTracking = onStopTracking;
      this.onReset = onReset;
      this.onRecalibrate = onRecalibrate;
      this.onApplyYawFix = onApplyYawFix;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      MathUtil.diagnosticsPanel(this.onDismiss, this.onSelect, this.onDone, this.onChange, this.onClose, this.onStartTracking, this.onStopTracking, this.onReset, this.onRecalibrate, this.onApplyYawFix, composer, RuntimeUtils.changedFlags(3585));
      return UnitValue.INSTANCE;
   }
}
