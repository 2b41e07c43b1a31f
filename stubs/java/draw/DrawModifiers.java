package draw;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import kotlin.jvm.functions.Function1;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for the draw modifiers of androidx.compose.ui.draw: drawBehind (the onDraw
 * lambda runs on the view's background canvas with a drawing.DrawScope), clip(shape), alpha.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain drawBehind(b3.r_2 modifier, Function1 onDraw) {
        return ModifierChain.of(modifier.c(new DrawBehind(onDraw)));
    }

    public static ModifierChain clip(b3.r_2 modifier, Object shape) {
        return ModifierChain.of(modifier.c(new ModifierElement.Clip(shape)));
    }

    public static ModifierChain alpha(b3.r_2 modifier, float alpha) {
        return ModifierChain.of(modifier.c(new ModifierElement.Alpha(alpha)));
    }

    /** drawBehind(onDraw): a background layer whose draw calls onDraw with a DrawScope over the canvas. */
    public static final class DrawBehind extends ModifierElement {
        public final Function1 a;

        public DrawBehind(Function1 onDraw) {
            this.a = onDraw;
        }

        @Override
        public void apply(View view, ModifierState state) {
            state.backgrounds.add(new LambdaDrawable(a, state.density));
            state.backgroundInsets.add(new int[]{state.paddingStart, state.paddingTop, state.paddingEnd,
                    state.paddingBottom});
        }
    }

    /** A drawable that draws by calling a DrawScope lambda. */
    public static final class LambdaDrawable extends Drawable {
        private final Function1 onDraw;
        private final float density;

        public LambdaDrawable(Function1 onDraw, float density) {
            this.onDraw = onDraw;
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            onDraw.invoke(new app.graphics.drawscope.DrawScope(canvas, bounds.width(), bounds.height(), density));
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
