/*
 * A no-argument callback that passes its captured ConfigRef to the captured continuation and
 * returns Unit. Both variant values behave identically, and the continuation's result is
 * discarded.
 */
package camera.diagnostics;

import core.UnitValue;

import functions.Clock2;
import functions.Continuation;

import tracking.pose.ConfigRef;

public final class DiagnosticsRefreshAction implements Clock2 {
   public final int variant;
   public final ConfigRef item;
   public final Continuation callback;

   public DiagnosticsRefreshAction(Continuation callback, ConfigRef item, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.callback.invoke(this.item);
            break;
         default:
            this.callback.invoke(this.item);
      }

      return UnitValue.INSTANCE;
   }
}
