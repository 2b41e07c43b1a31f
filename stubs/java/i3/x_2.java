package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.GraphicsContext: a releases a graphics layer. */
public interface x_2 {
    /**
     * Only release here; the real GraphicsContext also creates layers.
     */
    void a(Object layer);
}
