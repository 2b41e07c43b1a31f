/*
 * A composable lambda whose two constructors fix its variant. The label constructor sets 0 and
 * draws a labelled value row through a formatter. The state constructor sets 1 and draws an aim
 * button with a click callback. payload and callback are stored as general types and cast back
 * according to the variant.
 */
package camera.diagnostics;

import camera.CameraControlState;

import kotlin.Function;
import core.UnitValue;

import formatting.Formatter;

import functions.Clock2;
import functions.Function2;

import runtime.Composer;
import runtime.RuntimeUtils;

import app.camera.ui2.CameraScreenKt;

import widgets.MathUtil;

public final class LabeledValueRow implements Function2 {
   public final int variant;
   public final Function callback;
   public final Object payload;
   public final float size;

   public LabeledValueRow(String label, float size, Formatter formatter, int changed) {
      this.variant = 0;
      this.payload = label;
      this.size = size;
      this.callback = formatter;
   }

   public LabeledValueRow(CameraControlState state, Clock2 onClick, float size, int changed) {
      this.variant = 1;
      this.payload = state;
      this.callback = onClick;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0 casts to the aim-button types, which only the state constructor
      // guarantees; the changed argument is unboxed and replaced by fixed flags.
      switch (this.variant) {
         case 0:
            ((Integer)changedArg).intValue();
            MathUtil.labeledValueRow((String)this.payload, this.size, (Formatter)this.callback, (Composer)composerArg, RuntimeUtils.changedFlags(439));
            break;
         default:
            ((Integer)changedArg).intValue();
            CameraScreenKt.AimButton((CameraControlState)this.payload, (Clock2)this.callback, this.size, (Composer)composerArg, RuntimeUtils.changedFlags(385));
      }

      return UnitValue.INSTANCE;
   }
}
