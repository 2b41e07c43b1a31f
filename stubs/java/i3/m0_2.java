package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.Shape (the renderer reads RoundedOutline where a shape has corners). */
public interface m0_2 {
    /**
     * createOutline(size, layoutDirection, density): the rectangle of the packed size, with its corners rounded by
     * the radius that a RoundedOutline shape gives (limited to half the shorter side).
     */
    default app.graphics.HubMeasure a(long size, Object layoutDirection, y4.c_2 density) {
        // A default body here, unlike the real Shape, whose createOutline is abstract and given by
        // each shape.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        android.graphics.RectF rect = new android.graphics.RectF(0.0f, 0.0f, width, height);
        float radius = this instanceof androidx.compose.ui.node.RoundedOutline
                ? Math.min(((androidx.compose.ui.node.RoundedOutline) this).cornerRadiusPx(density.b()), Math.min(width, height) / 2.0f)
                : 0.0f;
        if (radius <= 0.0f) {
            return new app.graphics.HubMeasure(rect);
        }
        android.graphics.Path path = new android.graphics.Path();
        path.addRoundRect(rect, radius, radius, android.graphics.Path.Direction.CW);
        return new app.graphics.HubOutline(new app.graphics.HubFrame(path));
    }
}
