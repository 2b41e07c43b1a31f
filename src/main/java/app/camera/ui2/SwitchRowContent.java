/*
 * Restart body that passes the captured width, toggle callback and enabled flag to ProgressBar. It
 * uses a mask from updateChangedFlags(1) in place of the incoming flags, which are only checked to
 * be a non-null Integer.
 */
package app.camera.ui2;

import runtime.Composer;
import runtime.ComposerKt;
import functions.Function1;
import functions.Function2;
import core.UnitValue;

public final class SwitchRowContent implements Function2 {
  public final Function1 onToggle;
  public final float width;
  public final boolean enabled;

  public SwitchRowContent(
      float width,
      Function1 onToggle,
      boolean enabled,
      int i) {
    this.width = width;
    this.onToggle = onToggle;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(
      Object composerObject,
      Object intObject) {
    Composer composer = (Composer) composerObject;
    ((Integer) intObject).getClass();
    int flags = ComposerKt.updateChangedFlags(1);
    CameraScreenKt.ProgressBar(
        this.width,
        this.onToggle,
        this.enabled,
        composer,
        flags);
    return UnitValue.INSTANCE;
  }
}
