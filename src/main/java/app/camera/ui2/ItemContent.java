/*
 * Holds one value and renders it in one of three ways chosen by caseIndex. Branch 0 shows a
 * RecordingState through RecordingStatus, branch 1 shows a favorites label for a HubRecord, and
 * any other index shows the reference of a sent diagnostic. The value is cast on every invoke, so
 * it must match its branch or a ClassCastException is thrown.
 */
package app.camera.ui2;

import app.records.HubRecord;
import app.records.RecordingState;
import app.diagnostics2.MotionSample;
import app.diagnostics2.DiagnosticSent;
import app.ui.settings.TextKt;
import compose.Colors;
import textunit.UnitsKt;
import runtime.Composer;
import runtime.ComposerKt;
import ui.ModifierCompanion;
import functions.Function2;
import core.UnitValue;

public final class ItemContent implements Function2 {
  public final int caseIndex;
  public final Object value;

  public ItemContent(int i, Object value) {
    this.caseIndex = i;
    this.value = value;
  }

  /**
   * Fixes the branch to 0, so the stored state always reaches the RecordingStatus path.
   */
  public ItemContent(RecordingState state, int unused) {
    this.caseIndex = 0;
    this.value = state;
  }

  @Override
  public final Object invoke(Object composerObject, Object intObject) {
    switch (this.caseIndex) {
      case 0: {
        RecordingState state = (RecordingState) this.value;
        Composer composer = (Composer) composerObject;
        ((Integer) intObject).getClass();
        // Branch 0 never skips itself; it only checks that the flags are a non-null Integer and
        // passes RecordingStatus a mask built from 1.
        int flags = ComposerKt.updateChangedFlags(1);
        AppScreens.RecordingStatus(state, ModifierCompanion.INSTANCE, composer, flags);
        return UnitValue.INSTANCE;
      }
      case 1: {
        HubRecord item = (HubRecord) this.value;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // The label follows isFavorite at composition time: true gives the remove wording and
          // false gives the add wording.
          TextKt.Text(
              item.isFavorite ? "Remove from Favorites" : "Add to Favorites",
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              0,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      default: {
        MotionSample event = (MotionSample) this.value;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // The value must be a DiagnosticSent, which is narrower than the MotionSample it was
          // first cast to. Its reference is drawn with UnitsKt.sp(14) as the fourth argument and
          // Colors.Unspecified as the sixth.
          TextKt.Text(
              ((DiagnosticSent) event).reference,
              null,
              0L,
              UnitsKt.sp(14),
              null,
              Colors.Unspecified,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              0x6000,
              0,
              0x3ff6e);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    }
  }
}
