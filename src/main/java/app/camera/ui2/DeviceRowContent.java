/*
 * Replays a ModeSelector call using the device, selection flag, click callback, modifier and
 * elevation captured at construction, so the composer can rerun that call by itself. The incoming
 * flags are only checked to be a non-null Integer. ModeSelector receives a mask from
 * updateChangedFlags(1) and a modifier wrapped by ModifierChain.of.
 */
package app.camera.ui2;

import camera.CameraEvent;
import runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import functions.Function2;
import core.UnitValue;

public final class DeviceRowContent implements Function2 {
  public final CameraEvent device;
  public final r8.c_2 onClick;
  public final boolean selected;
  public final float elevation;
  public final Modifier modifier;

  public DeviceRowContent(
      CameraEvent device,
      boolean selected,
      r8.c_2 onClick,
      Modifier modifier,
      float elevation,
      int i) {
    this.device = device;
    this.selected = selected;
    this.onClick = onClick;
    this.modifier = modifier;
    this.elevation = elevation;
  }

  @Override
  public final Object invoke(
      Object composerObject,
      Object intObject) {
    Composer composer = (Composer) composerObject;
    ((Integer) intObject).getClass();
    int flags = ComposerKt.updateChangedFlags(1);
    ModeSelectorKt.ModeSelector(
        this.device,
        this.selected,
        this.onClick,
        ui.ModifierChain.of(this.modifier),
        this.elevation,
        (l2.f0_2) composer,
        flags);
    return UnitValue.INSTANCE;
  }
}
