/*
 * Supplies the composable bodies and small helper lambdas for the camera screens behind one
 * Function2 type, and each invoke picks its body from caseIndex. Most cases take a Composer and an
 * Integer of changed flags. They then either emit a single label, button or icon, delegate to
 * another composable, or skip the group. Case 19 instead turns a Set into a List for a list saver,
 * and case 21 maps a HubRecord to its id. The instance holds no state besides the index, so one
 * object can serve many compositions.
 */
package app.camera.ui2;

import app.hub.client.SolidColor;
import app.hub.client.ThemeColors;
import app.ui.settings.IconKt;
import app.ui.settings.TextKt;
import app.camera.ui.OverlayRenderer;
import app.camera.ui.SaverScope;
import app.records.HubRecord;
import compose.Colors;
import controls.ButtonKt;
import collections.CollectionUtil;
import collections.NalParser;
import path.PathBuilder;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerSentinels;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathFillType;
import functions.Function1;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import core.UnitValue;
import theme.ErrorColors;
import layout.ModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import java.util.Set;

/**
 * Each instance is fixed to one branch by caseIndex, and invoke casts its two arguments as that
 * branch expects. A caller passing other types gets a ClassCastException, or a
 * NullPointerException for a null Integer.
 */
public final class CaseContent implements Function2 {
  /**
   * Selects the branch of invoke. Every value from 0 to 21 has its own case, and any other value,
   * including negatives, runs the default separator branch.
   */
  public final int caseIndex;

  public CaseContent(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  public CaseContent(int index, int i) {
    this.caseIndex = i;
  }

  /**
   * Every drawing branch returns the shared Unit value. Only cases 19 and 21 return data: a List
   * and a record id.
   */
  @Override
  public final Object invoke(Object composerObject, Object intObject) {
    UnitValue unit = UnitValue.INSTANCE;
    Composer composer;
    int flags;
    switch (this.caseIndex) {
      case 0:
        composer = (Composer) composerObject;
        ((Integer) intObject).getClass();
        // The flags argument is cast and touched only so that a null or non-Integer fails fast.
        // The placeholder gets a mask built by updateChangedFlags from the constant 1, not the
        // incoming flags.
        CameraScreenKt.EmptyPlaceholder(composer, ComposerKt.updateChangedFlags(1));
        return unit;
      case 1:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        // Skip test shared by the composable branches. Bit 0 of the flags is passed first, and the
        // second argument is false only when the low two bits equal 2, the unchanged pattern. For
        // example, flags 2 gives (0, false), so the composer may skip, while flags 3 gives (1,
        // true) and the text is emitted.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Code provided by Lumora",
              null,
              ThemeColors.withAlpha(0.32f, ThemeColors.Default),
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
              390,
              0,
              0x3fffa);
        } else {
          // Reached when the inputs are unchanged and skipping is allowed, so the composer keeps
          // what this group emitted last time.
          composer.skipToGroupEnd();
        }
        return unit;
      case 2:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Size 13 is applied to the companion modifier first and padding 22 is wrapped around
          // it, so swapping the calls changes the layout.
          Modifier modifier =
              ModifierKt.padded(
                  ModifierKt.size(ModifierCompanion.INSTANCE, (float) 13),
                  (float) 22);
          // Remember pattern: on the first composition the slot holds the Empty sentinel, so the
          // OverlayRenderer is created and stored. Later compositions read back the same instance,
          // which keeps the click handler passed to Button identical across recompositions.
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == ComposerSentinels.Empty) {
            OverlayRenderer renderer = new OverlayRenderer(17);
            rememberedValue = renderer;
            composer.updateRememberedValue(renderer);
          }
          // The remembered object is cast to Function1, so OverlayRenderer has to implement it.
          ButtonKt.Button(54, modifier, composer, (Function1) rememberedValue);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 3:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Enter code",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 4:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Format placeholder in the same 0.32-alpha muted color as case 1. Unlike that caption,
          // it also passes Colors.Unspecified as the sixth argument.
          TextKt.Text(
              "XXXX-XXXX-XXXX-XXXX",
              null,
              ThemeColors.withAlpha(0.32f, ThemeColors.Default),
              0L,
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
              390,
              0,
              0x3ff7a);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 5:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // The close icon is built once and cached for later compositions.
          ImageVector icon = NalParser.closeIcon;
          // The cache is a static field on NalParser, so one icon is shared by every composition
          // in the process. A null field is the only thing that triggers a rebuild.
          if (icon == null) {
            // Default size and viewport are both 24 by 24, so the path coordinates below lie in a
            // 24-unit grid.
            ImageVectorBuilder builder =
                new ImageVectorBuilder(
                    "Filled.Close", (float) 24, (float) 24, (float) 24, (float) 24,
                    0L, 0, false, 0x60);
            int fillType = PathFillType.Default;
            SolidColor color = new SolidColor(ThemeColors.Primary);
            PathBuilder path = new PathBuilder();
            // Twelve points outline an X. The four inner corners (12,10.59), (10.59,12),
            // (12,13.41) and (13.41,12) each sit 1.41 units from the center 12,12, and each arm
            // ends in two points 1.41 apart, such as 19,6.41 and 17.59,5.
            path.moveTo(19.0f, 6.41f);
            path.lineTo(17.59f, 5.0f);
            path.lineTo(12.0f, 10.59f);
            path.lineTo(6.41f, 5.0f);
            path.lineTo(5.0f, 6.41f);
            path.lineTo(10.59f, 12.0f);
            path.lineTo(5.0f, 17.59f);
            path.lineTo(6.41f, 19.0f);
            path.lineTo(12.0f, 13.41f);
            path.lineTo(17.59f, 19.0f);
            path.lineTo(19.0f, 17.59f);
            path.lineTo(13.41f, 12.0f);
            path.close();
            // The path is filled with a solid color built from ThemeColors.Primary, and Icon below
            // is given ThemeColors.Default at draw time.
            ImageVectorBuilder.addPath(
                builder, path.nodes, color);
            icon = builder.build();
            // The field is written only after build returns, so a failure while building leaves
            // the cache null and the next composition tries again.
            NalParser.closeIcon = icon;
          }
          IconKt.Icon(icon, null, null, ThemeColors.Default, composer, 3120, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 6:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Select",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 7:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Remove from Phone",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 8:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Only cases 8 and 12 pass ErrorColors.Error as the text color, marking them apart from
          // the other labels.
          TextKt.Text(
              "Delete from PC",
              null,
              ErrorColors.Error,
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
              6,
              0,
              0x3fffa);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 9:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Done",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 10:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Emits the same label, color and masks as case 6.
          TextKt.Text(
              "Select",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 11:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Refresh",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 12:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "Delete Everything",
              null,
              ErrorColors.Error,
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
              6,
              0,
              0x3fffa);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 13:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          TextKt.Text(
              "Discord name",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 14:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          TextKt.Text(
              "So Lumora support can find you on Discord.",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 15:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          TextKt.Text(
              "What is going wrong?",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 16:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          TextKt.Text(
              "At least 10 characters.",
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
        return unit;
      case 17:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          TextKt.Text(
              "Forget this PC?",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 18:
        composer = (Composer) composerObject;
        flags = (Integer) intObject;
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          TextKt.Text(
              "Send Diagnostics",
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
              6,
              0,
              0x3fffe);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      case 19:
        // List-saver branch. It receives the saver scope and the current selection set, and each
        // is null-checked under its Kotlin parameter name, so a null throws before any conversion.
        SaverScope listSaver = (SaverScope) composerObject;
        Set selectedIds = (Set) intObject;
        KotlinIntrinsics.checkNotNullParameter(
            listSaver, "$this$listSaver");
        KotlinIntrinsics.checkNotNullParameter(
            selectedIds, "it");
        // The returned List holds the set's elements in iteration order and is the saved form of
        // the selection.
        return CollectionUtil.toList((Iterable) selectedIds);
      case 20:
        composer = (Composer) composerObject;
        ((Integer) intObject).getClass();
        // Like case 0 and the default branch, this ignores the incoming flags and passes a mask
        // from updateChangedFlags(1).
        GalleryScreens.installBackHandler((l2.f0_2) composer, ComposerKt.updateChangedFlags(1));
        return unit;
      // Key branch: the first argument is an Integer index that is unboxed only as a null and type
      // check, so the key depends on the record alone.
      case 21:
        ((Integer) composerObject).intValue();
        HubRecord item = (HubRecord) intObject;
        // A null record throws here, with the name record in the message, before id is read.
        KotlinIntrinsics.checkNotNullParameter(item, "record");
        return item.id;
      // Reached by every caseIndex not listed above and draws a separator.
      default:
        composer = (Composer) composerObject;
        ((Integer) intObject).getClass();
        AppScreens.Separator(composer, ComposerKt.updateChangedFlags(1));
        return unit;
    }
  }
}
