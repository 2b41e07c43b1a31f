package app.graphics;

import android.graphics.RectF;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.Outline: the bounds of a rectangle outline
 * (HubOutline carries a path instead). draw(scope, outline, brush) is drawOutline: the path, or the bounds.
 */
public class HubMeasure {
    public final RectF bounds;

    public HubMeasure(RectF bounds) {
        this.bounds = bounds;
    }

    public static void draw(Object scope, HubMeasure outline, Object brush) {
        if (outline instanceof HubOutline) {
            drawing.DrawScope.drawPath(scope, ((HubOutline) outline).path, brush, 1.0f, null, 0);
            return;
        }
        RectF r = outline.bounds;
        drawing.DrawScope.drawRect(scope, brush, drawing.DrawScope.pack(r.left, r.top), drawing.DrawScope.pack(r.width(), r.height()),
                1.0f, null, 0);
    }
}
