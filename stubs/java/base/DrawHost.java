package base;

/** Stand-in under an invented name for androidx.compose.ui.graphics.drawscope.DrawContext: transform and size (packed Size). */
public interface DrawHost {
    app.hub.client.CanvasTransform getTransform();

    long getSize();

    void setSize(long size);
}
