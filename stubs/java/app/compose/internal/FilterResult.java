package app.compose.internal;

import app.graphics.drawscope.DrawScope;
import app.graphics.painter.TimestampWrapper;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.painter.Painter: draw(scope, size) draws the
 * painter's content (onDraw) into the scope at the given size.
 */
public abstract class FilterResult {
    public final void draw(DrawScope scope, TimestampWrapper size) {
        onDraw(scope, size.packedValue);
    }

    /** Draws the content at the size (packed width/height). */
    protected abstract void onDraw(DrawScope scope, long size);
}
