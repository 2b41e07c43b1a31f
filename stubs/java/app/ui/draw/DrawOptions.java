package app.ui.draw;

/** Stand-in under an invented name for androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or Stroke) as a draw call's style. */
public interface DrawOptions {
}
