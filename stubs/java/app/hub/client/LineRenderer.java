package app.hub.client;

import android.graphics.Canvas;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Canvas: the same as CanvasTransform (drawLine ...). */
public class LineRenderer extends CanvasTransform {
    public LineRenderer(Canvas canvas) {
        super(canvas);
    }
}
