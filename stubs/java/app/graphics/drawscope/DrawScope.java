package app.graphics.drawscope;

import android.graphics.Canvas;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under another name: the same as drawing.DrawScope (drawPath ...). */
public class DrawScope extends drawing.DrawScope {
    public DrawScope(Canvas canvas, float width, float height, float density) {
        super(canvas, width, height, density);
    }
}
