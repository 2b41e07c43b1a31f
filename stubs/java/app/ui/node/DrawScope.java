package app.ui.node;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.drawscope.DrawScope, the type of a draw lambda's
 * receiver; the renderer's scope object is b4.m0_2 (a drawing.DrawScope), which the drawing calls take as it is.
 */
public interface DrawScope {
}
