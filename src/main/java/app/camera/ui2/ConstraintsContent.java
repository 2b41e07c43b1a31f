/*
 * Sizes and places the frame editor inside a BoxWithConstraints. It picks base dimensions by
 * orientation and derives a scale from the smaller screen side in dp, clamped per orientation. It
 * then caps that scale by the space the box allows and computes an offset before calling
 * FrameEditor. Landscape puts the frame at a fraction of the box height that depends on expanded,
 * and portrait centers it vertically.
 */
package app.camera.ui2;

import android.content.res.Configuration;
import platform.AndroidCompositionLocals;
import layout.BoxWithConstraintsScope;
import layout.BoxScopes;
import layout.OffsetKt;
import ui.Alignment;
import ui.AlignmentValues;
import ui.ModifierCompanion;
import runtime.Composer;
import unit.Dp;
import ranges.MathUtil;
import functions.Function3;
import intrinsics.KotlinIntrinsics;
import core.UnitValue;

public final class ConstraintsContent implements Function3 {
  public final boolean isLandscape;
  public final boolean expanded;
  public final Function3 content;

  public ConstraintsContent(
      boolean isLandscape,
      boolean expanded,
      Function3 content) {
    this.isLandscape = isLandscape;
    this.expanded = expanded;
    this.content = content;
  }

  @Override
  public final Object invoke(
      Object arg1,
      Object arg2,
      Object arg3) {
    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg1;
    Composer composer = (Composer) arg2;
    int flags = (Integer) arg3;
    KotlinIntrinsics.checkNotNullParameter(
        scope, "$this$BoxWithConstraints");
    // When the caller has not yet classified the scope, this records 4 if it changed or 2 if it is
    // the same, so the skip test below can read it.
    if ((flags & 6) == 0) {
      flags |= composer.changed(scope) ? 4 : 2;
    }
    if (composer.shouldExecute(1 & flags, (flags & 0x13) != 0x12)) {
      float targetWidth = this.isLandscape
              ? CameraScreenKt.cardWidth
              : CameraScreenKt.panelHeight;
      float targetHeight = this.isLandscape
              ? CameraScreenKt.pickerHeight
              : CameraScreenKt.cardHeight;
      Configuration configuration =
          (Configuration) composer.consume(
              AndroidCompositionLocals.LocalConfiguration);
      int screenSmall =
          Math.min(configuration.screenWidthDp, configuration.screenHeightDp);

      // Example: a 400 dp smaller side gives 400*0.3/140, about 0.857, in landscape, inside 0.7 to
      // 0.88. The same side gives 400*0.34/176, about 0.773, in portrait, inside 0.62 to 0.82. A
      // 300 dp side in portrait gives about 0.58, which is raised to 0.62.
      float rawScale =
          this.isLandscape
              ? MathUtil.coerceIn(
                  (screenSmall * 0.3f) / 140.0f, 0.7f, 0.88f)
              : MathUtil.coerceIn(
                  (screenSmall * 0.34f) / 176.0f, 0.62f, 0.82f);

      float fitScale =
          Math.min(
              rawScale,
              Math.min(
                  scope.getMaxWidth() / targetHeight,
                  scope.getMaxHeight() / targetWidth));

      // The scale never drops below 0.4, even when the box is smaller than the frame at that
      // scale.
      float scale = fitScale < 0.4f ? 0.4f : fitScale;
      float scaledSize = targetWidth * scale;
      float resolvedTopPadding;
      if (this.isLandscape) {
        // Example: with maxHeight 360 and scaledSize 100, anchor 0.25 gives 360*0.25 - 50 = 40.
        // When expanded, 0.72 gives 259.2 - 50 = 209.2. Both fall inside the allowed 0 to 260.
        float anchor = this.expanded ? 0.72f : 0.25f;
        float raw =
            (scope.getMaxHeight() * anchor) - (scaledSize / 2);

        float minPadding = 0;
        Dp minDp = new Dp(minPadding);
        Dp rawDp = new Dp(raw);

        // The upper bound is the height left over after the frame, floored at 0, so a frame taller
        // than the box still yields the valid range 0 to 0.
        Dp maxDp =
            MathUtil.maxOf(
                new Dp(scope.getMaxHeight() - scaledSize),
                new Dp(minPadding));

        if (minDp.compareTo(maxDp) > 0) {
          throw new IllegalArgumentException(
              "Cannot coerce value to an empty range: maximum " + maxDp +
                  " is less than minimum " + minDp + ".");
        }

        // Clamps raw into the range from minDp to maxDp so the frame stays inside the box
        // vertically. A negative raw becomes 0, and a raw above maxDp becomes maxDp.
        Dp clamped =
            rawDp.compareTo(minDp) < 0
                ? minDp
                : (rawDp.compareTo(maxDp) > 0 ? maxDp : rawDp);

        resolvedTopPadding = clamped.value;
      } else {
        // Portrait splits the spare height evenly: for example, (360 - 100) / 2 = 130.
        resolvedTopPadding = (scope.getMaxHeight() - scaledSize) / 2;
      }
      Alignment centerAlignment = AlignmentValues.Center;
      CameraScreenKt.FrameEditor(
          OffsetKt.offset(
              BoxScopes.Box.align(
                  ModifierCompanion.INSTANCE,
                  centerAlignment),
              resolvedTopPadding),
          this.isLandscape, scale, this.content, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
