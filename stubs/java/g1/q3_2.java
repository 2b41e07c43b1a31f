package g1;

/**
 * Stand-in under an R8 name for a class R8 merged from several androidx.compose.foundation lambdas, chosen by kind:
 * 3 the draw block of the text cursor handle (drawCursorHandle's onDrawWithContent: draws the handle image at the
 * origin with the colour filter); 5 the onDragStart of an edge-swipe drag (the drag counts only when it starts within
 * the threshold of the start edge; the travelled distance is reset).
 */
public final class q3_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float radius;
    public final i3.f_2 image;
    public final i3.m_2 colorFilter;
    public final s8.p_2 started;
    public final s8.q_2 distance;

    public q3_2(float radius, i3.f_2 image, i3.m_2 colorFilter, int kind) {
        this.kind = kind;
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
        this.started = null;
        this.distance = null;
    }

    public q3_2(s8.p_2 started, float startThreshold, s8.q_2 distance, int kind) {
        this.kind = kind;
        this.radius = startThreshold;
        this.image = null;
        this.colorFilter = null;
        this.started = started;
        this.distance = distance;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 5) {
            long offset = ((h3.b_2) argument).a;
            started.Q = h3.b_2.x(offset) <= radius;
            distance.Q = 0.0f;
            return kotlin.Unit.INSTANCE;
        }
        // Only the handle image is drawn here, while Compose's cursor handle first draws the
        // node's own content with drawContent.
        drawing.DrawScope s = drawing.DrawScope.of(argument);
        if (image != null && image.a != null) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
            if (colorFilter != null) {
                paint.setColorFilter(colorFilter.toColorFilter());
            }
            s.canvas.drawBitmap(image.a, 0, 0, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
