/*
 * Captures five values and, when invoked, forwards them to CameraScreenKt.SpeedSlider with the
 * given Composer, then returns UnitValue.INSTANCE.
 */
package app.camera.ui2;

import app.core.Function2;
import app.core.Function3;
import app.lang.UnitValue;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;

public final class OverlayBannerLambda implements Function2 {
   public final int titleRes;
   public final int subtitleRes;
   public final boolean dismissable;
   public final boolean showIcon;
   public final Function3 onDismiss;

   /**
    * The trailing changed value is not stored; invoke always passes updateChangedFlags(1) instead.
    */
   public OverlayBannerLambda(int titleRes, int subtitleRes, boolean dismissable, boolean showIcon, Function3 onDismiss, int changed) {
      this.titleRes = titleRes;
      this.subtitleRes = subtitleRes;
      this.dismissable = dismissable;
      this.showIcon = showIcon;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flags = ComposerKt.updateChangedFlags(1);
      // The order matches SpeedSlider's parameters. titleRes and subtitleRes are both int, so
      // swapping them still compiles.
      CameraScreenKt.SpeedSlider(this.titleRes, this.subtitleRes, this.dismissable, this.showIcon, this.onDismiss, composer, flags);
      return UnitValue.INSTANCE;
   }
}
