/*
 * Draws the lambda from an Android Drawable set as the view's foreground (with content) or added
 * to its backgrounds, unlike Compose, whose drawBehind and drawWithContent draw inside the layout
 * node's own draw pass.
 */
package androidx.compose.ui.node;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * The renderer's draw hook: drawBehind (a background layer) and drawWithContent (the view's foreground) run the
 * draw lambda on the view's Canvas with a b4.m0_2 scope, which is a drawing.DrawScope, a k3.d_2 (DrawScope) and a
 * ContentDrawScope. Make one with {@code new DrawElement(onDraw, false)} (behind) or {@code true} (with content).
 */
public final class DrawElement extends ModifierElement {
    public final Function1 a;
    public final boolean b;

    public DrawElement(Function1 onDraw, boolean withContent) {
        this.a = onDraw;
        this.b = withContent;
    }

    @Override
    public void apply(View view, ModifierState state) {
        Drawable drawable = new ScopeDrawable(a, state.density, view);
        if (b) {
            view.setForeground(drawable);
        } else {
            state.backgrounds.add(drawable);
            state.backgroundInsets.add(new int[]{state.paddingStart, state.paddingTop, state.paddingEnd, state.paddingBottom});
        }
    }

    /** A drawable that calls a draw lambda with a b4.m0_2 over the canvas, at its bounds. */
    public static final class ScopeDrawable extends Drawable {
        private final Function1 onDraw;
        private final float density;
        private final View view;

        public ScopeDrawable(Function1 onDraw, float density, View view) {
            this.onDraw = onDraw;
            this.density = density;
            this.view = view;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            Object direction = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? app.ui.unit.LayoutDirection.Rtl : app.ui.unit.LayoutDirection.Ltr;
            onDraw.invoke(new b4.m0_2(canvas, bounds.width(), bounds.height(), density, direction));
            canvas.restoreToCount(save);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
