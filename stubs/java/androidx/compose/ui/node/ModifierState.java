package androidx.compose.ui.node;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * What a modifier chain does to one view, gathered by the elements (ModifierElement.apply) in chain order and
 * committed by LayoutNodeView.applyModifier. Sizes are pixels; FILL and WRAP as in ViewGroup.LayoutParams.
 */
public final class ModifierState {
    public static final int FILL = -1;
    public static final int WRAP = -2;

    public final View view;
    public final float density;
    /** false while the chain is in its outer part: padding there becomes a margin. */
    public boolean innerPart;
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;
    public boolean paddingSet;
    public int width = WRAP;
    public int height = WRAP;
    public int minWidth;
    public int minHeight;
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public float weight;
    public boolean weightFill = true;
    /** The android.view.Gravity of this view in its parent, or -1. */
    public int gravity = -1;
    public final List<Drawable> backgrounds = new ArrayList<>();
    public final List<int[]> backgroundInsets = new ArrayList<>();
    public Object clipShape;
    public Function0<?> onClick;
    public boolean clickEnabled;
    public String label;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public boolean hidden;
    public final List<ModifierElement.LayoutCallback> layoutCallbacks = new ArrayList<>();

    public ModifierState(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
    }

    /** dp to pixels. */
    public int px(float dp) {
        if (Float.isNaN(dp) || Float.isInfinite(dp)) {
            return 0;
        }
        return Math.round(dp * density);
    }

    /** Marks the end of the outer part (a size, background, border, clip or click element came). */
    public void inner() {
        innerPart = true;
    }

    /** Adds padding (pixels): a margin in the outer part, view padding after it. */
    public void padding(int start, int top, int end, int bottom) {
        if (!innerPart) {
            marginStart += start;
            marginTop += top;
            marginEnd += end;
            marginBottom += bottom;
        } else {
            paddingStart += start;
            paddingTop += top;
            paddingEnd += end;
            paddingBottom += bottom;
            paddingSet = true;
        }
    }

    /** The horizontal view padding so far. */
    public int padH() {
        return paddingStart + paddingEnd;
    }

    /** The vertical view padding so far. */
    public int padV() {
        return paddingTop + paddingBottom;
    }

    /** Adds a background layer: fill colour (ARGB, 0 none), shape (may be null), stroke width/colour. */
    public void addBackground(int argb, Object shape, int strokePx, int strokeArgb) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(argb);
        float radius = cornerRadiusPx(shape);
        if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        if (strokePx > 0) {
            drawable.setStroke(strokePx, strokeArgb);
        }
        backgrounds.add(drawable);
        backgroundInsets.add(new int[]{paddingStart, paddingTop, paddingEnd, paddingBottom});
    }

    /** The corner radius in pixels of a shape stand-in (RoundedOutline), 0 for others and null. */
    public float cornerRadiusPx(Object shape) {
        if (shape instanceof RoundedOutline) {
            return ((RoundedOutline) shape).cornerRadiusPx(density);
        }
        return 0;
    }

    /** The background drawable for the view, or null. */
    public Drawable background() {
        if (backgrounds.isEmpty()) {
            return null;
        }
        if (backgrounds.size() == 1 && isZero(backgroundInsets.get(0))) {
            return backgrounds.get(0);
        }
        LayerDrawable layers = new LayerDrawable(backgrounds.toArray(new Drawable[0]));
        for (int i = 0; i < backgrounds.size(); i++) {
            int[] inset = backgroundInsets.get(i);
            layers.setLayerInset(i, inset[0], inset[1], inset[2], inset[3]);
        }
        return layers;
    }

    private static boolean isZero(int[] values) {
        for (int value : values) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }

    /** The ARGB int of a Compose Color value (sRGB colours keep ARGB in the upper 32 bits). */
    public static int argbOf(long color) {
        if ((color & 0x3fL) == 0) {
            return (int) (color >>> 32);
        }
        // Other colour spaces: 16-bit float channels; take them as sRGB.
        float r = halfToFloat((short) ((color >>> 48) & 0xffff));
        float g = halfToFloat((short) ((color >>> 32) & 0xffff));
        float b = halfToFloat((short) ((color >>> 16) & 0xffff));
        float a = ((color >>> 6) & 0x3ff) / 1023.0f;
        return (Math.round(a * 255) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float channel) {
        return Math.max(0, Math.min(255, Math.round(channel * 255)));
    }

    private static float halfToFloat(short half) {
        int bits = half & 0xffff;
        int sign = bits >>> 15;
        int exponent = (bits >>> 10) & 0x1f;
        int mantissa = bits & 0x3ff;
        float value;
        if (exponent == 0) {
            value = mantissa / 1024.0f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1 + mantissa / 1024.0f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? value : -value;
    }
}
