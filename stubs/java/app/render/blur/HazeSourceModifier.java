package app.render.blur;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze's hazeSource element: marks content as a blur source for the
 * state. The renderer draws no blur, so the view is left as it is.
 */
public final class HazeSourceModifier extends androidx.compose.ui.node.ModifierElement implements app.ui.modifier.Modifier {
    public final HazeState state;

    public HazeSourceModifier(HazeState state) {
        this.state = state;
    }

    /**
     * Empty here, whereas haze registers this content as an area of the state.
     */
    @Override
    public void apply(android.view.View view, androidx.compose.ui.node.ModifierState state) {
    }
}
