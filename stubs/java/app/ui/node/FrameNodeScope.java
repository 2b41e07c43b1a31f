package app.ui.node;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.drawscope.ContentDrawScope, the receiver of a
 * drawWithContent lambda (the renderer's b4.m0_2): drawContent draws the content, which the view does itself
 * before its foreground, so nothing is left to draw here.
 */
public interface FrameNodeScope extends DrawScope {
    /** drawContent. */
    default void drawContent() {
    }
}
