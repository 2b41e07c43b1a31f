package app.graphics;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.Shape: createOutline(size, layoutDirection,
 * density) gives the outline for a packed size. This base is the rectangle of the size; shapes override it.
 */
public class HubLayout {
    public HubMeasure createOutline(long size, Object layoutDirection, Object density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new HubMeasure(new android.graphics.RectF(0.0f, 0.0f, width, height));
    }
}
