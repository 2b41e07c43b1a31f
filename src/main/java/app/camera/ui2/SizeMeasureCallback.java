/*
 * Receives layout coordinates and writes a rounded window y value, minus insetState, into
 * sizeState. Kinds 0 and 1 use the top edge and any other kind the bottom edge. Each call
 * overwrites the value stored before.
 */
package app.camera.ui2;

import app.core.Continuation;
import app.input.DragDeltaScope;
import app.lang.UnitValue;
import app.math.MathUtils;
import compose.runtime.MutableIntState;

public final class SizeMeasureCallback implements Continuation {
   public final int kind;
   public final MutableIntState insetState;
   public final MutableIntState sizeState;

   public SizeMeasureCallback(MutableIntState insetState, MutableIntState sizeState, int kind) {
      this.kind = kind;
      this.insetState = insetState;
      this.sizeState = sizeState;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      DragDeltaScope coordinates = (DragDeltaScope)arg;
      switch(kind) {
      case 0: {
         // low 32 bits of the packed offset hold the y coordinate
         int value = MathUtils.roundToInt(Float.intBitsToFloat((int)(coordinates.toWindowOffset(0L) & 4294967295L))) - this.insetState.getIntValue();
         this.sizeState.setIntValue(value);
         break;
      }
      case 1: {
         int value = MathUtils.roundToInt(Float.intBitsToFloat((int)(coordinates.toWindowOffset(0L) & 4294967295L))) - this.insetState.getIntValue();
         this.sizeState.setIntValue(value);
         break;
      }
      default: {
         // bottom edge: y offset plus the height from the packed size
         int value = MathUtils.roundToInt(Float.intBitsToFloat((int)(coordinates.toWindowOffset(0L) & 4294967295L))
               + (int)(coordinates.getSize() & 4294967295L)) - this.insetState.getIntValue();
         this.sizeState.setIntValue(value);
         break;
      }
      }
      return UnitValue.INSTANCE;
   }
}
