/*
 * Elements here only record their effects into a ModifierState that LayoutNodeView turns into
 * Android view properties, unlike Compose, where modifier elements create nodes that take part in
 * measuring, drawing and input.
 */
package androidx.compose.ui.node;

import android.view.View;
import androidx.compose.ui.Modifier;
import b3.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in base of the renderer's modifier elements (androidx.compose.ui.Modifier.Element): one visible effect each.
 *
 * How to add an element: extend ModifierElement (or use a nested one below) and implement apply(view, state),
 * which records the effect in the ModifierState (size, padding, background, click ...) or acts on the view
 * directly; LayoutNodeView.applyModifier(view, modifier) runs the elements in chain order and then commits the
 * state to the view. Make a chain with {@code modifier.c(element)} (Java) or {@code modifier then element}.
 * Densities: the dp values are turned into pixels with state.px(dp).
 */
public abstract class ModifierElement implements r_2, Modifier.Element {
    /** Records this element's effect on the view in state (elements run in chain order, outer first). */
    public abstract void apply(View view, ModifierState state);

    /** padding (dp); in the outer part of the chain (before size, background, click) it acts as a margin. */
    public static final class Padding extends ModifierElement {
        public final float a;
        public final float b;
        public final float c;
        public final float d;

        public Padding(float startDp, float topDp, float endDp, float bottomDp) {
            this.a = startDp;
            this.b = topDp;
            this.c = endDp;
            this.d = bottomDp;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.padding(state.px(a), state.px(b), state.px(c), state.px(d));
        }
    }

    /** size/width/height/sizeIn (dp, NaN where not set): exact size, or minimum/maximum size. */
    public static final class Size extends ModifierElement {
        public final float a;
        public final float b;
        public final float c;
        public final float d;
        public final boolean e;

        /** Exact width and height in dp (NaN leaves one as it is). */
        public Size(float widthDp, float heightDp) {
            this(widthDp, heightDp, widthDp, heightDp, true);
        }

        /** Minimum and maximum width and height in dp (NaN where not set); exact when min == max. */
        public Size(float minWidthDp, float minHeightDp, float maxWidthDp, float maxHeightDp, boolean enforce) {
            this.a = minWidthDp;
            this.b = minHeightDp;
            this.c = maxWidthDp;
            this.d = maxHeightDp;
            this.e = enforce;
        }

        @Override
        public void apply(View view, ModifierState state) {
            // The enforce flag e is never read, so required sizes act here like plain ones, unlike
            // Compose, where requiredSize ignores the parent's incoming constraints.
            state.inner();
            if (!Float.isNaN(a) && a == c) {
                state.width = state.px(a) + state.padH();
            } else {
                if (!Float.isNaN(a)) {
                    state.minWidth = state.px(a);
                }
                if (!Float.isNaN(c)) {
                    state.maxWidth = state.px(c);
                }
            }
            if (!Float.isNaN(b) && b == d) {
                state.height = state.px(b) + state.padV();
            } else {
                if (!Float.isNaN(b)) {
                    state.minHeight = state.px(b);
                }
                if (!Float.isNaN(d)) {
                    state.maxHeight = state.px(d);
                }
            }
        }
    }

    /** fillMaxWidth/fillMaxHeight/fillMaxSize (the fraction is taken as whole). */
    public static final class Fill extends ModifierElement {
        public final boolean a;
        public final boolean b;
        public final float c;

        public Fill(boolean width, boolean height, float fraction) {
            this.a = width;
            this.b = height;
            this.c = fraction;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.inner();
            // The fraction c is ignored, so fillMaxWidth(0.5f) fills the whole width, unlike
            // Compose, which gives that fraction of the maximum.
            if (a) {
                state.width = ModifierState.FILL;
            }
            if (b) {
                state.height = ModifierState.FILL;
            }
        }
    }

    /** RowScope/ColumnScope weight: shares the parent's free main-axis space. */
    public static final class Weight extends ModifierElement {
        public final float a;
        public final boolean b;

        public Weight(float weight, boolean fill) {
            this.a = weight;
            this.b = fill;
        }

        @Override
        public void apply(View view, ModifierState state) {
            // No check rejects a weight of zero or less, unlike Compose, which throws
            // IllegalArgumentException for it. A weight of zero or less only makes the parent skip
            // weighted sharing, unless the child also fills that axis.
            state.weight = a;
            state.weightFill = b;
        }
    }

    /** align in a Box/Row/Column scope: the alignment (b3 alignment object or a Gravity int) of this child. */
    public static final class Align extends ModifierElement {
        public final Object a;

        public Align(Object alignment) {
            this.a = alignment;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.gravity = LayoutNodeView.gravityOf(a);
        }
    }

    /** background(color, shape): color is a Compose Color value (packed long), shape may be null. */
    public static final class Background extends ModifierElement {
        public final long a;
        public final Object b;

        public Background(long color, Object shape) {
            this.a = color;
            this.b = shape;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.inner();
            state.addBackground(ModifierState.argbOf(a), b, 0, 0);
        }
    }

    /** border(width, color, shape). */
    public static final class Border extends ModifierElement {
        public final float a;
        public final long b;
        public final Object c;

        public Border(float widthDp, long color, Object shape) {
            this.a = widthDp;
            this.b = color;
            this.c = shape;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.inner();
            state.addBackground(0, c, Math.max(1, Math.round(state.px(a))), ModifierState.argbOf(b));
        }
    }

    /** clip(shape): rounds the view's outline and clips to it. */
    public static final class Clip extends ModifierElement {
        public final Object a;

        public Clip(Object shape) {
            this.a = shape;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.inner();
            state.clipShape = a;
        }
    }

    /** clickable/toggleable/selectable: onClick (a Function0) runs on click while enabled; label names the action. */
    public static final class Clickable extends ModifierElement {
        public final boolean a;
        public final String b;
        public final Function0<?> c;

        public Clickable(boolean enabled, String label, Function0<?> onClick) {
            this.a = enabled;
            this.b = label;
            this.c = onClick;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.inner();
            state.onClick = c;
            state.clickEnabled = a;
            if (b != null && state.label == null) {
                state.label = b;
            }
        }
    }

    /** alpha(value); 0 hides the view. */
    public static final class Alpha extends ModifierElement {
        public final float a;

        public Alpha(float alpha) {
            this.a = alpha;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.alpha *= a;
        }
    }

    /** offset(x, y) in dp: moves the view without changing its layout. */
    public static final class Offset extends ModifierElement {
        public final float a;
        public final float b;

        public Offset(float xDp, float yDp) {
            this.a = xDp;
            this.b = yDp;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.translationX += state.px(a);
            state.translationY += state.px(b);
        }
    }

    /** semantics/contentDescription/testTag: the label a screen reader (and the launcher's text dump) sees. */
    public static final class Label extends ModifierElement {
        public final String a;

        public Label(String label) {
            this.a = label;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.label = a;
        }
    }

    /** onGloballyPositioned (a gets the LayoutCoordinates, a z3.s_2) and onSizeChanged (b gets the packed IntSize). */
    public static final class LayoutCallback extends ModifierElement {
        public final Function1<Object, ?> a;
        public final Function1<Object, ?> b;

        @SuppressWarnings("unchecked")
        public LayoutCallback(Function1<?, ?> onPositioned, Function1<?, ?> onSizeChanged) {
            this.a = (Function1<Object, ?>) onPositioned;
            this.b = (Function1<Object, ?>) onSizeChanged;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.layoutCallbacks.add(this);
        }
    }

    /** A element with no visible effect here (focus, nested scroll, pointer input without a click ...). */
    public static final class Inert extends ModifierElement {
        public final Object a;

        public Inert(Object what) {
            this.a = what;
        }

        @Override
        public void apply(View view, ModifierState state) {
        }
    }
}
