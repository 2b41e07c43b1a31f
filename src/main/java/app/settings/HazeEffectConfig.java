/*
 * Applies a blur radius, a scale, a fixed noise and dither to a DrawHost. velveVexGlass remembers
 * one instance per blur and scale pair and passes it to hazeEffect. Each property is written only
 * when it differs from the host's value, and each write sets its own bit in the host's
 * changedFlags.
 */
package app.settings;

import app.render.blur.DrawHost;
import app.render.blur.ScaleFactor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.UnitValue;
import app.ui.unit.FloatUtils;

public final class HazeEffectConfig implements Function1 {
    public final float blurRadius;
    public final float scale;

    public HazeEffectConfig(float blurRadius, float scale) {
        this.blurRadius = blurRadius;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawHost drawHost = (DrawHost) obj;
        Intrinsics.checkNotNullParameter(drawHost, "$this$hazeEffect");
        float f = drawHost.blurRadius;
        float f2 = this.blurRadius;
        // With floatsEqual, an unchanged radius leaves both the host and its flags untouched.
        if (!FloatUtils.floatsEqual(f2, f)) {
            drawHost.changedFlags |= 32;
            drawHost.blurRadius = f2;
        }
        float f3 = this.scale;
        boolean z = false;
        // Scale must lie in (0, 1]: 0.66 passes, while 0 or 1.5 reaches the throw at the end after
        // the radius has already been written.
        if (f3 > 0.0f && f3 <= 1.0f) {
            z = true;
        }
        if (z) {
            ScaleFactor scaleFactor = new ScaleFactor(f3);
            if (!scaleFactor.equals(drawHost.scaleFactor)) {
                drawHost.scaleFactor = scaleFactor;
                drawHost.changedFlags |= 2;
            }
            // Noise and dither are fixed rather than taken from the instance; they are set on
            // every call but flagged only when they differ.
            if (0.035f != drawHost.noise) {
                drawHost.changedFlags |= 64;
                drawHost.noise = 0.035f;
            }
            if (true != drawHost.dither) {
                drawHost.changedFlags |= 1048576;
                drawHost.dither = true;
            }
            return UnitValue.INSTANCE;
        }
        throw new IllegalArgumentException("scale needs to be in the range 0 < x <= 1f");
    }
}
