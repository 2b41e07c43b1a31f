/*
 * A composable lambda that draws the diagnostics screen through MathUtil.diagnosticsScreen with
 * the captured status and its two callbacks. Both variant branches make the same call.
 */
package camera.diagnostics;

import core.UnitValue;

import functions.Clock2;
import functions.Continuation;
import functions.Function2;

import tracking.TrackingDiagnostics;

import runtime.Composer;
import runtime.RuntimeUtils;

import widgets.MathUtil;

public final class DiagnosticsScreenUpdate implements Function2 {
   public final int variant;
   public final TrackingDiagnostics status;
   public final int onSelect;
   public final Continuation onDone;
   public final Clock2 onDismiss;

   public DiagnosticsScreenUpdate(TrackingDiagnostics status, Continuation onDone, Clock2 onDismiss, int onSelect, int variant) {
      this.variant = variant;
      this.status = status;
      this.onDone = onDone;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.variant) {
         case 0:
            // The stored int named onSelect serves as the flags: it is ORed with 1 before
            // changedFlags, so a stored 6 becomes 7. The incoming changed argument is unboxed and
            // ignored.
            MathUtil.diagnosticsScreen(this.status, this.onDone, this.onDismiss, composer, RuntimeUtils.changedFlags(this.onSelect | 1));
            break;
         default:
            MathUtil.diagnosticsScreen(this.status, this.onDone, this.onDismiss, composer, RuntimeUtils.changedFlags(this.onSelect | 1));
      }

      return UnitValue.INSTANCE;
   }
}
