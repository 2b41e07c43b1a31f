package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Brush as a draw call's brush (see PaintApplier). */
public interface DrawStyle extends PaintApplier {
}
