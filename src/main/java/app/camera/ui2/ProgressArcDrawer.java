/*
 * Draw callback for a horizontal progress bar centred vertically in the draw area. It draws a
 * track line across the width between the insets, then a progress line from the left inset to the
 * progress point, then a circle at that point. All three are tinted with the shared alpha.
 */
package app.camera.ui2;

import drawing.DrawScope;
import graphics.ColorValues;
import graphics.Graphics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.MathUtil;

public final class ProgressArcDrawer implements Function1 {
    public final float inset;
    public final float progress;
    public final float alpha;

    public ProgressArcDrawer(float inset, float progress, float alpha) {
        this.inset = inset;
        this.progress = progress;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;

        // Size is packed as width in the high and height in the low 32 bits.
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float inset = this.inset;
        // The usable length is floored at 1, so a box narrower than both insets still gives a
        // positive length. For example, width 200 and inset 10 give 180, and progress 0.5 puts the
        // end at 0.5 * 180 + 10 = 100.
        float available = width - 2.0F * inset;
        float targetHeight = available < 1.0F ? 1.0F : available;
        // Progress is clamped to 0..1, so a progress of 1.7 lands on the track end, 190 in that
        // example.
        float arcEndX = MathUtil.clamp(this.progress, 0.0F, 1.0F) * targetHeight + inset;
        float trackEndX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset;
        long trackColor = Graphics.color(4284176991L);
        float alpha = this.alpha;
        long trackLineColor = ColorValues.withAlpha(alpha, trackColor);
        // Points are packed the same way as the size: x in the high 32 bits, y in the low 32 bits.
        long trackStart = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        long trackEnd = (long) Float.floatToRawIntBits(trackEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        float strokeWidth = 6;

        DrawScope.drawLine(drawScope, trackLineColor, trackStart, trackEnd, drawScope.toPx(strokeWidth), 1, 480);

        DrawScope.drawLine(drawScope, ColorValues.withAlpha(alpha, Graphics.color(4294940986L)),
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(arcEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, drawScope.toPx(strokeWidth), 1, 480);

        // The inset value doubles as the circle radius.
        DrawScope.drawCircle(drawScope, ColorValues.withAlpha(alpha, ColorValues.WHITE), inset,
                (long) Float.floatToRawIntBits(arcEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);

        return Unit.INSTANCE;
    }
}
