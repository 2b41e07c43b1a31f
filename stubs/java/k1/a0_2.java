package k1;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size):
 * a the direction (0 vertical, 1 horizontal, 2 both), b the fraction of the parent's size (a fraction below 1
 * sizes the view to that share of its parent's inner size, kept current after each layout).
 */
public final class a0_2 extends ModifierElement {
    public final int a;
    public final float b;

    public a0_2(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }

    @Override
    public void apply(View view, ModifierState state) {
        new ModifierElement.Fill(a != 0, a != 1, b).apply(view, state);
        if (b >= 1.0f) {
            FRACTIONS.remove(view);
            return;
        }
        // A fraction: the share of the parent's inner size once the parent has one (else fill, corrected after
        // the first layout by FRACTION_LISTENER).
        float[] fractions = FRACTIONS.get(view);
        boolean first = fractions == null;
        if (first) {
            fractions = new float[]{1.0f, 1.0f};
            FRACTIONS.put(view, fractions);
        }
        if (a != 0) {
            fractions[0] = b;
            int width = share(view, true, b);
            if (width >= 0) {
                state.width = width;
            }
        }
        if (a != 1) {
            fractions[1] = b;
            int height = share(view, false, b);
            if (height >= 0) {
                state.height = height;
            }
        }
        if (first) {
            view.addOnLayoutChangeListener(FRACTION_LISTENER);
        }
    }

    private static final java.util.Map<View, float[]> FRACTIONS = new java.util.WeakHashMap<>();

    /** After a layout: a view whose fraction size differs from its parent's share is given the share. */
    private static final View.OnLayoutChangeListener FRACTION_LISTENER = (v, l, t, r, bottom, ol, ot, or, ob) -> {
        float[] fractions = FRACTIONS.get(v);
        android.view.ViewGroup.LayoutParams params = v.getLayoutParams();
        if (fractions == null || params == null) {
            return;
        }
        boolean changed = false;
        if (fractions[0] < 1.0f) {
            int width = share(v, true, fractions[0]);
            if (width >= 0 && params.width != width) {
                params.width = width;
                changed = true;
            }
        }
        if (fractions[1] < 1.0f) {
            int height = share(v, false, fractions[1]);
            if (height >= 0 && params.height != height) {
                params.height = height;
                changed = true;
            }
        }
        if (changed) {
            final android.view.ViewGroup.LayoutParams update = params;
            // The corrected size takes effect only after this posted layout in this stub, unlike
            // FillElement, which takes the fraction of the incoming maximum constraint in the same
            // measure pass.
            v.post(() -> v.setLayoutParams(update));
        }
    };

    /** fraction of the parent's inner width/height (without padding and the view's margins), or -1 before layout. */
    private static int share(View view, boolean horizontal, float fraction) {
        if (!(view.getParent() instanceof View)) {
            return -1;
        }
        View parent = (View) view.getParent();
        int size = horizontal ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        if (size <= 0) {
            return -1;
        }
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams m = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
            size -= horizontal ? m.leftMargin + m.rightMargin : m.topMargin + m.bottomMargin;
        }
        return Math.max(0, Math.round(size * fraction));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a0_2 && ((a0_2) other).a == a && ((a0_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + Float.hashCode(b);
    }
}
