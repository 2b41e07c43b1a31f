/*
 * Builds the diagnostics block of a settings screen from captured callbacks and data. In order it
 * emits a test and send section, a separator, the send-diagnostics row, another separator, a
 * button wired to onClear, and a muted caption. Each callback is cast to the function type its
 * callee takes, so the objects passed in must implement those types or invoke fails at run time.
 * The whole block is skipped only when the flags mark it unchanged.
 */
package app.camera.ui2;

import app.hub.client.ColorKt;
import app.hub.client.ThemeColors;
import app.diagnostics2.MotionSample;
import app.ui.settings.TextKt;
import textunit.UnitsKt;
import runtime.Composer;
import functions.Function0;
import functions.Function2;
import core.UnitValue;

public final class DiagnosticsContent implements Function2 {
  public final Function0 onTest;
  public final Function0 onSend;
  public final boolean enabled;
  public final MotionSample info;
  public final Function2 content;
  public final Function0 onHistory;
  public final Function0 onClear;

  public DiagnosticsContent(
      Function0 onTest,
      Function0 onSend,
      boolean enabled,
      MotionSample info,
      Function2 content,
      Function0 onHistory,
      Function0 onClear) {
    this.onTest = onTest;
    this.onSend = onSend;
    this.enabled = enabled;
    this.info = info;
    this.content = content;
    this.onHistory = onHistory;
    this.onClear = onClear;
  }

  @Override
  public final Object invoke(
      Object composerObject,
      Object intObject) {
    Composer composer = (Composer) composerObject;
    int flags = (Integer) intObject;
    // The group is skipped when the low two bits equal 2. Otherwise all six calls run in the order
    // shown, and each gets its own fixed mask rather than the incoming flags.
    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      AppScreens.DiagnosticsSection((functions.Action) this.onTest, (functions.Action) this.onSend, composer, 0);
      AppScreens.Separator(composer, 0);
      AppScreens.SendDiagnostics(
          this.enabled, this.info, (functions.BiCallback) this.content, (functions.Action) this.onHistory, composer, 0);
      AppScreens.Separator(composer, 0);
      AppScreens.SettingsButton(
          "Tracking Diagnostics",
          ColorKt.color(0xFF159BFFL),
          (functions.Action) this.onClear,
          composer,
          54);
      // The caption under the button is drawn in the default theme color at alpha 0.55 and also
      // gets UnitsKt.sp(20) as its ninth argument.
      TextKt.Text(
          "Live IMU, ARCore and pose details for checking tracking.",
          null,
          ThemeColors.withAlpha(0.55f, ThemeColors.Default),
          0L,
          null,
          null,
          0L,
          null,
          UnitsKt.sp(20),
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          390,
          48,
          0x3f7fa);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
