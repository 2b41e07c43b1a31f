package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Brush: apply is applyTo(size, paint, alpha), arguments reordered. */
public interface PaintApplier {
    void apply(float alpha, long size, StrokeStyle paint);
}
