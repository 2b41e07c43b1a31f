package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Outline.Rectangle: rect is the outline's Rect. */
public final class RecordState extends ArCoreSource {
    public final app.ui.geometry.Extent rect;

    public RecordState(app.ui.geometry.Extent rect) {
        this.rect = rect;
    }
}
